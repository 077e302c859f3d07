/*
 * Base class of ad callbacks with empty bodies, so subclasses such as NativeAdRequest override
 * only the events they handle. The only non-empty method routes onAdShowing to onInterstitialShow.
 */
package app.ads.listener;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

import app.admodel.NativeAd2;

/**
 * The one ad-event listener of the app. Every event is a no-op here; loaders, show paths and
 * screens override what they need. The parameters carry no nullness annotation so Kotlin
 * subclasses may override them as nullable or not.
 */
public class AdEventListener {
    public void onInterstitialLoad(InterstitialAd interstitialAd) {
    }

    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
    }

    public void onNativeAdLoaded(NativeAd2 nativeAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdFailedToShow(AdError adError) {
    }

    public void onAdPriorityFailedToShow(AdError adError) {
    }

    public void onAdSplashReady() {
    }

    public void onInterstitialShow() {
    }

    /** The same event as onInterstitialShow, under the name the tab switch uses. */
    public void onAdShowing() {
        // An override of onInterstitialShow therefore also runs for onAdShowing, unless
        // onAdShowing is itself overridden without calling super.
        onInterstitialShow();
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }

    /**
     * The timeout tasks and the full-screen callback call this to let the flow continue after an
     * ad ends, fails or is skipped.
     */
    public void onNextAction() {
    }
}
