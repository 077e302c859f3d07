/*
 * Receives the load result for the high-priority splash interstitial and reports it to the given
 * delegate, keeping the manager's state in step. Both handlers do nothing once the manager's
 * isHighDestroyed flag is set. A failure advances the delegate, cancels the manager's queued third
 * timeout task and then forwards the error. A successful load stores the ad on the manager and
 * attaches revenue logging. It tells the delegate the splash is ready only when showOnLoadHigh is
 * set.
 */
package app.ads;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.manager.AdTracking;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callbacks.AdEventCallback;

public final class HighSplashAdListener extends AdEventCallback {
    public final InterstitialAdManager manager;

    public HighSplashAdListener(InterstitialAdManager interstitialAdManager,
                                Context context,
                                HighSplashCallback highSplashCallback) {
        this.manager = interstitialAdManager;
        this.context = context;
        this.delegate = highSplashCallback;
    }

    public final Context context;
    public final AdEventCallback delegate;

    @Override
    public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        // After the high splash flow is torn down, a late load result is dropped without reaching
        // the delegate or the timeout.
        if (this.manager.isHighDestroyed) {
            return;
        }
        AdEventCallback adEventCallback = this.delegate;
        // With no delegate nothing is done at all: the timeout stays queued and no error is
        // logged.
        if (adEventCallback != null) {
            adEventCallback.onNextAction();
            Handler handler = this.manager.thirdHandler;
            if (handler != null) {
                ThirdTimeoutTask thirdTimeoutTask = this.manager.thirdTimeoutTask;
                if (thirdTimeoutTask != null) {
                    // Removing the queued task keeps the timeout from also running once the load
                    // has already ended in failure.
                    handler.removeCallbacks(thirdTimeoutTask);
                }
            }
            if (loadAdError != null) {
                Log.e("NorthwindAds", "loadSplashInterstitialAdsMedium: load fail " + loadAdError.getMessage());
            }
            // The delegate has already had onNextAction by this point, so it sees the two calls in
            // that order.
            adEventCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
        if (this.manager.isHighDestroyed) {
            return;
        }
        if (interstitialAd != null) {
            InterstitialAdManager interstitialAdManager = this.manager;
            // The paid listener reads the ids from this ad, since the field is cleared once the
            // ad shows.
            interstitialAdManager.interSplashHigh3 = interstitialAd;
            interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                public final void onPaidEvent(@NonNull AdValue adValue) {
                    AdTracking.logPaidEvent(
                            HighSplashAdListener.this.context,
                            adValue,
                            interstitialAd.getAdUnitId(),
                            interstitialAd.getResponseInfo().getMediationAdapterClassName()
                    );
                    // The paid event is always logged, but revenue is logged only when the manager
                    // holds an ad unit id to pair with the ad's own unit id.
                    if (HighSplashAdListener.this.manager.adUnitId != null) {
                        AdTracking.logRevenue(adValue, interstitialAd.getAdUnitId(), HighSplashAdListener.this.manager.adUnitId);
                    }
                }
            });
            // Without showOnLoadHigh the loaded ad is only kept on the manager, and the delegate
            // hears nothing from this method.
            if (this.manager.showOnLoadHigh) {
                this.delegate.onAdSplashReady();
                Log.i("NorthwindAds", "mInterSplashHigh3:show ad on loaded ");
            }
        }
    }
}
