/*
 * Starts a Cordova web app: onCreate checks the running package name against fragments held in
 * fields, then does the base setup, optionally backgrounds the task and loads launchUrl.
 */
package io.i.n.c.screen.mirroring.miracast.londresful;

import android.os.Bundle;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity
{
    /**
     * Joined in order in onCreate; the check passes only on an exact match.
     */
    String ioPart = "io.";
	String iPart = "i.";
	String nPart = "n.";
	String cPart = "c.";
	String screenPart = "screen.";
	String mirroringPart = "mirroring.";
	String miracastPart = "miracast.";
	String londresPart = "londres";
	String fulPart = "ful";
    @Override
    public void onCreate(Bundle savedInstanceState)
    {		
		// Crash on purpose when running under a different package name
		if (this.getPackageName().compareTo(ioPart+iPart+nPart+cPart+screenPart+mirroringPart+miracastPart+londresPart+fulPart) != 0){
			String test = null;
			// Calling a method on null throws NullPointerException, ending onCreate before any
			// Cordova setup.
			test.getBytes();			
		}
       
		super.onCreate(savedInstanceState);
        
        Bundle extras = getIntent().getExtras();
        // Missing extras or an absent flag keeps the app in the foreground.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        
        loadUrl(launchUrl);
        
    }

}
