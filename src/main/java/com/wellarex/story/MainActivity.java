/*
 * Hosts a Cordova web view and stores itself in a static field so other code can reach it through
 * getInstance. It offers actions that log an event, open a link, pop up message dialogs and toggle
 * a bottom view. That view is built lazily on first use and then reused, so show and hide calls
 * may come in any order.
 */
package com.wellarex.story;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    private static MainActivity instance;
    private View banner;

    public static MainActivity getInstance() {
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so getInstance returns null until the first onCreate, and a
        // later activity replaces an earlier one.
        instance = this;
        loadUrl(launchUrl);
    }

    public void traceEvent(String eventName) {
        Log.i("traceEvent", eventName);
    }

    // Blank stand-in ads.
    public void loadBanner() {
        // The null check keeps repeated calls from adding more views to the layout.
        if (banner == null) {
            banner = new View(this);
            banner.setVisibility(View.GONE);
            // Overlays a 150-pixel strip at the bottom of the content, full width, on top of the
            // web view.
            addContentView(banner, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 150, Gravity.BOTTOM));
        }
    }

    public void showBanner() {
        loadBanner();
        banner.setVisibility(View.VISIBLE);
    }

    public void hideBanner() {
        loadBanner();
        banner.setVisibility(View.GONE);
    }

    public void showRewardVideoAd() {
        new AlertDialog.Builder(this).setMessage("Reward video ad").show();
    }

    public void showInterstitial() {
        new AlertDialog.Builder(this).setMessage("Interstitial ad").show();
    }

    public void jumpLink(String link) {
        // With no app to handle the URI, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
    }
}
