/*
 * Robolectric tests of MainActivity: a normal launch loads the start page into the WebView with id
 * 100, an intent extra sends the task to the back, and a subclass reporting another package name
 * fails during creation before that view exists. Each test builds its own activity.
 */
package io.i.n.c.screen.mirroring.miracast.londresful;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** MainActivity as it would run when installed under another package name. */
    public static class RepackagedActivity extends MainActivity {
        @Override
        public String getPackageName() {
            return "com.example.other";
        }
    }

    @Test
    public void launchLoadsTheStartPageNamedInConfig() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Confirms that R.xml.config resolves to a resource whose entry name is config.
        assertEquals("config", activity.getResources().getResourceEntryName(R.xml.config));

        WebView webView = activity.findViewById(100);
        assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
        try (InputStream page = activity.getAssets().open("www/index.html")) {
            // A first read other than -1 proves the packaged page holds at least one byte.
            assertTrue(page.read() != -1);
        }
    }

    @Test
    public void startInBackgroundExtraMovesTheTaskToBack() {
        Intent intent = new Intent().putExtra("cdvStartInBackground", true);
        MainActivity background = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(shadowOf(background).isTaskMovedToBack());

        // Without the extra, the same setup leaves the task in front, so the flag alone causes the
        // move.
        MainActivity foreground = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(shadowOf(foreground).isTaskMovedToBack());
    }

    @Test
    public void anotherPackageNameCrashesBeforeAnyWebView() {
        ActivityController<RepackagedActivity> controller = Robolectric.buildActivity(RepackagedActivity.class);
        assertThrows(NullPointerException.class, controller::create);
        // The controller still returns the instance whose creation threw, which lets the test show
        // that no view with id 100 was attached.
        assertNull(controller.get().findViewById(100));
    }
}
