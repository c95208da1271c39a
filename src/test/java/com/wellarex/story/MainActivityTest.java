/*
 * Runs the activity under Robolectric and sends actions through the Cordova plugin manager, as a
 * page script would, with JSON array argument strings. It then checks each effect: the started
 * intent, the log entry, the dialog count and the banner's visibility.
 */
package com.wellarex.story;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    /**
     * Reaches the web view by id 100 and passes "1" as the callback id.
     */
    void exec(String action, String args) {
        ((SystemWebView) activity.findViewById(100)).getCordovaWebView().getPluginManager()
                .exec("SdkPlugin", action, "1", args);
    }

    @Test
    public void actionsReachTheActivity() {
        // The empty-argument call comes first, so only the link call's intent is checked.
        exec("upgradeGame", "[]");
        exec("upgradeGame", "['https://a']");
        assertEquals("https://a", shadowOf(activity).getNextStartedActivity().getDataString());
        exec("traceEvent", "['start']");
        assertEquals("start", ShadowLog.getLogsForTag("traceEvent").get(0).msg);
        exec("showVideoAd", "[]");
        exec("showInterAd", "[]");
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        exec("login", "[]");
        // Child 1 of the content frame is taken as the banner, which must exist by now.
        View banner = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        // isShown is false while the view is GONE.
        assertFalse(banner.isShown());
        exec("showBannerAd", "[]");
        assertTrue(banner.isShown());
        exec("hideBannerAd", "[]");
        assertFalse(banner.isShown());
    }
}
