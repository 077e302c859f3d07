/*
 * Receives the load result for the normal splash interstitial and reports it to a delegate, with
 * the same steps as the high-priority listener but with the manager's normal-flow fields. Late
 * results are ignored once isNormalDestroyed is set. On failure the delegate first gets
 * onNextAction and the manager's fourth timeout task is taken off its handler. The error is then
 * logged if present and passed on. On success the ad is stored as interSplashAd and revenue
 * logging is attached. The delegate is told the splash is ready only when showOnLoadNormal is set.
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
import tasks.FourthTimeoutTask;

public final class NormalSplashAdListener extends AdEventCallback {
    public final InterstitialAdManager manager;

    public NormalSplashAdListener(
            InterstitialAdManager interstitialAdManager,
            Context context,
            NormalSplashCallback normalSplashCallback
    ) {
        this.manager = interstitialAdManager;
        this.context = context;
        this.delegate = normalSplashCallback;
    }

    public final Context context;
    public final AdEventCallback delegate;

    @Override
    public final void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        // The normal flow has its own destroyed flag, so tearing down the high flow does not
        // silence this listener.
        if (this.manager.isNormalDestroyed) {
            return;
        }
        AdEventCallback adEventCallback = this.delegate;
        // A null delegate skips every step below, including cancelling the timeout.
        if (adEventCallback != null) {
            adEventCallback.onNextAction();
            Handler handler = this.manager.fourthHandler;
            if (handler != null) {
                FourthTimeoutTask fourthTimeoutTask = this.manager.fourthTimeoutTask;
                if (fourthTimeoutTask != null) {
                    // The queued timeout is removed so it cannot run after this failure has been
                    // reported; a missing handler or task just skips this step.
                    handler.removeCallbacks(fourthTimeoutTask);
                }
            }
            if (loadAdError != null) {
                Log.e("NorthwindAds", "loadSplashInterstitialAdsMedium: load fail " + loadAdError.getMessage());
            }
            // A null error is still forwarded; only the log line needs a non-null error.
            adEventCallback.onAdFailedToLoad(loadAdError);
        }
    }

    @Override
    public final void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
        if (this.manager.isNormalDestroyed) {
            return;
        }
        if (interstitialAd != null) {
            InterstitialAdManager interstitialAdManager = this.manager;
            // The paid listener below reads the ids from this ad, not through the field.
            interstitialAdManager.interSplashAd = interstitialAd;
            interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                public final void onPaidEvent(@NonNull AdValue adValue) {
                    AdTracking.logPaidEvent(
                            NormalSplashAdListener.this.context,
                            adValue,
                            interstitialAd.getAdUnitId(),
                            interstitialAd.getResponseInfo().getMediationAdapterClassName()
                    );
                    // Revenue logging needs the manager's ad unit id as well as the ad's own;
                    // without it only the paid event above is recorded.
                    if (NormalSplashAdListener.this.manager.adUnitId != null) {
                        AdTracking.logRevenue(adValue, interstitialAd.getAdUnitId(), NormalSplashAdListener.this.manager.adUnitId);
                    }
                }
            });
            // When showOnLoadNormal is false, the ad is stored for a later show and no ready
            // signal is sent.
            if (this.manager.showOnLoadNormal) {
                this.delegate.onAdSplashReady();
                Log.i("NorthwindAds", "loadInterSplashNormal:show ad on loaded ");
            }
        }
    }
}
