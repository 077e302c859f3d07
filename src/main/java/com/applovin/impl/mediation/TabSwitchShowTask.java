/*
 * Shows the given interstitial when the context is a live activity; otherwise it closes the
 * manager's loading dialog and calls onNextAction.
 */
package com.applovin.impl.mediation;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Shows the tab-switch interstitial once the loading dialog has been up. */
public final class TabSwitchShowTask implements Runnable {
    public final InterstitialAdManager manager;
    public final Context context;
    public final AdEventListener listener;
    public final InterstitialAd interstitialAd;

    public TabSwitchShowTask(InterstitialAdManager manager, Context context, AdEventListener listener, InterstitialAd interstitialAd, int kind) {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void run() {
        // Unlike the splash routine, only isFinishing is checked, and a non-activity context, such
        // as an application context, always takes the fallback.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            interstitialAd.show((Activity) context);
            return;
        }
        if (manager.loadingDialog != null && manager.loadingDialog.isShowing()) {
            manager.loadingDialog.dismiss();
        }
        // This path leaves manager.isShowing as it was, unlike FirstSplashShowTask.show.
        listener.onNextAction();
    }
}
