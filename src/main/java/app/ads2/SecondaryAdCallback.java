/*
 * Load callback for the second interstitial slot, used by AdManager.loadAds. A loaded ad goes only
 * into secondAdHolder, and listener never hears of it. Failures are logged and then forwarded, and
 * clicks and impressions are forwarded too.
 */
package app.ads2;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.admodel.InterstitialPriorityConfig;

import app.ads.listener.AdEventListener;

public class SecondaryAdCallback extends AdEventListener {
    public final InterstitialPriorityConfig adConfig;
    public final AdEventListener listener;

    public SecondaryAdCallback(InterstitialPriorityConfig adConfig, AdEventListener listener) {
        this.adConfig = adConfig;
        this.listener = listener;
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }

    @Override
    public void onAdImpression() {
        listener.onAdImpression();
    }

    @Override
    public void onAdFailedToLoad(@Nullable LoadAdError loadAdError) {
        // The tag and text match the first and third slot callbacks, so this log line cannot be
        // told apart from theirs.
        Log.e("MiaAd", "onAdFailedToLoad: idAdsNormalPriority: " + loadAdError);
        listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onInterstitialLoad(@Nullable InterstitialAd interstitialAd) {
        Log.d("MiaAd", "onInterstitialLoad idAdsNormalPriority");
        // Overwrites any ad already in secondAdHolder with this result.
        adConfig.secondAdHolder.setInterstitialAd(interstitialAd);
    }
}
