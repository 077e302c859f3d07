/*
 * Shows the first splash slot and holds the show routine the other slot tasks share; when nothing
 * can be shown, that routine ends the loading state and moves the flow on.
 */
package com.applovin.impl;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Shows splash slot 1 once the loading dialog has been up. */
public final class FirstSplashShowTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AppCompatActivity activity;
    public final AdEventListener listener;

    public FirstSplashShowTask(InterstitialAdManager manager, AppCompatActivity activity, AdEventListener listener, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        // interSplashHigh1 is read when the task runs, not when it is built, so a load finishing
        // in between is used.
        show(manager, manager.interSplashHigh1, activity, listener);
    }

    /**
     * Shows the ad on the activity. When the ad or the activity is gone, the dialog is closed and
     * the listener moves on.
     */
    public static void show(InterstitialAdManager manager, InterstitialAd ad, AppCompatActivity activity, AdEventListener listener) {
        if (ad != null && !activity.isFinishing() && !activity.isDestroyed()) {
            ad.show(activity);
            return;
        }
        // A successful show has already returned above, leaving the dialog and isShowing as they
        // were.
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        manager.isShowing = false;
        listener.onNextAction();
    }
}
