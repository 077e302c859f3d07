/*
 * Wraps an interstitial listener so that every event it overrides goes straight to callback. On
 * close, it first empties adHolder, then tells callback, then asks AdManager.loadAds to refill the
 * slots described by adConfig. The refill reports to a plain AdEventListener, not to callback, so
 * callback hears nothing about the new load.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

import app.flashlight.ui.TabSwitchAction;

import app.admodel.InterstitialAdHolder;
import app.admodel.InterstitialPriorityConfig;

import app.ads.listener.AdEventListener;

public class AdFallbackCallback extends AdEventListener {
    public final InterstitialAdHolder adHolder;
    public final AdEventListener callback;
    public final boolean reloadOnLoad;
    public final Context context;
    public final InterstitialPriorityConfig adConfig;
    public final AdManager adManager;

    public AdFallbackCallback(AdManager adManager, TabSwitchAction callback, InterstitialAdHolder adHolder, Context context, InterstitialPriorityConfig adConfig) {
        this.callback = callback;
        this.adHolder = adHolder;
        // The constructor always sets this to true, so every close ends with a refill request.
        this.reloadOnLoad = true;
        this.context = context;
        this.adConfig = adConfig;
        this.adManager = adManager;
    }


    @Override
    public void onAdClicked() {
        callback.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        callback.onAdImpression();
    }

    @Override
    public void onAdClosed() {
        // The holder is emptied before callback runs, so callback and the loadAds check that
        // follows both see it with no ad.
        adHolder.setInterstitialAd(null);
        callback.onAdClosed();
        if (reloadOnLoad) {
            adManager.loadAds(context, adConfig, new AdEventListener());
        }
    }

    @Override
    public void onAdLeftApplication() {
        callback.onAdLeftApplication();
    }

    @Override
    public void onInterstitialShow() {
        callback.onInterstitialShow();
    }

    @Override
    public void onAdFailedToShow(@Nullable AdError adError) {
        callback.onAdFailedToShow(adError);
    }

    @Override
    public void onNextAction() {
        callback.onNextAction();
    }

}
