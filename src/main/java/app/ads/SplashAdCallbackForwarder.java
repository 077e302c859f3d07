/*
 * Passes four show-related events from an interstitial to a delegate, logging each one first. Only
 * a show failure also changes manager state, by clearing isShowing.
 */
package app.ads;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;

import app.callbacks.AdEventCallback;

public final class SplashAdCallbackForwarder extends AdEventCallback {
    public final InterstitialAdManager manager;

    public SplashAdCallbackForwarder(InterstitialAdManager interstitialAdManager, AdEventCallback splashAdCallback) {
        this.manager = interstitialAdManager;
        this.delegate = splashAdCallback;
    }

    public final AdEventCallback delegate;

    @Override
    public final void onAdClosed() {
        Log.i("NorthwindAds", "onAdClosed: ");
        this.delegate.onAdClosed();
    }

    @Override
    public final void onAdFailedToShow(@Nullable AdError adError) {
        Log.e("NorthwindAds", "onAdFailedToShow: ");
        this.delegate.onAdFailedToShow(adError);
        // Reset after the delegate has run, so the delegate still sees isShowing as true. No other
        // forwarded event, closing included, clears it here.
        this.manager.isShowing = false;
    }

    @Override
    public final void onAdPriorityFailedToShow(@Nullable AdError adError) {
        Log.e("NorthwindAds", "onAdPriorityFailedToShow: ");
        this.delegate.onAdPriorityFailedToShow(adError);
    }

    @Override
    public final void onNextAction() {
        Log.i("NorthwindAds", "onNextAction: ");
        this.delegate.onNextAction();
    }
}
