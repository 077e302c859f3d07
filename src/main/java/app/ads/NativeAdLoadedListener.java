/*
 * Adapter from the native-ad loader callback to AdEventListener: each loaded ad is passed on
 * unchanged through onUnifiedNativeAdLoaded.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.listener.AdEventListener;

/** Hands a loaded native ad to the listener. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final AdEventListener listener;

    public NativeAdLoadedListener(InterstitialAdManager manager, AdEventListener listener, Context context, String adUnitId) {
        this.listener = listener;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // A null listener given to the constructor fails here with a NullPointerException.
        listener.onUnifiedNativeAdLoaded(nativeAd);
    }
}
