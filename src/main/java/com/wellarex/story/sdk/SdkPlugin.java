/*
 * Bridges JavaScript calls from a Cordova web view to methods on the MainActivity instance,
 * mapping each action string to one activity method that is posted to the UI thread. The callback
 * gets success right after posting, before the activity method has run, so success means only that
 * the action was recognized and queued. Unknown actions and any exception report error and return
 * false.
 */
package com.wellarex.story.sdk;

import com.wellarex.story.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;

public class SdkPlugin extends CordovaPlugin {
    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {

        try {
            MainActivity activity = MainActivity.getInstance();
            switch (action) {
                case "traceEvent": {
                    // Read on the calling thread before posting, so a missing or non-string
                    // argument throws here and the caller gets error instead of success.
                    String eventName = args.getString(0);
                    activity.runOnUiThread(() -> {
                        activity.traceEvent(eventName);
                    });
                    callbackContext.success(0);
                    return true;
                }
                case "showBannerAd":
                    activity.runOnUiThread(activity::showBanner);
                    callbackContext.success(0);
                    return true;
                case "hideBannerAd":
                    activity.runOnUiThread(activity::hideBanner);
                    callbackContext.success(0);
                    return true;
                case "showVideoAd":
                    activity.runOnUiThread(activity::showRewardVideoAd);
                    callbackContext.success(0);
                    return true;
                case "showInterAd":
                    activity.runOnUiThread(activity::showInterstitial);
                    callbackContext.success(0);
                    return true;
                case "login":
                    activity.runOnUiThread(activity::loadBanner);
                    callbackContext.success(0);
                    return true;
                case "upgradeGame": {
                    String link = args.getString(0);
                    activity.runOnUiThread(() -> {
                        activity.jumpLink(link);
                    });
                    callbackContext.success(0);
                    return true;
                }
            }
            // Reached only when no case matched, because every case returns.
            callbackContext.error(0);
            return false;
        } catch (Exception e) {
            // Catches failures thrown on this thread, such as a bad argument, but not those thrown
            // later inside the posted UI-thread tasks.
            callbackContext.error(0);
            return false;
        }
    }
}
