package app.ads;

import android.content.Context;

import com.bumptech.glide.manager.f_2;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.listener.AdEventListener;

/** Hands a loaded native ad to the listener and logs its revenue. */
public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;
    public final Context context;
    public final String adUnitId;

    public NativeAdLoadedListener(InterstitialAdManager manager, AdEventListener listener, Context context, String adUnitId) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        listener.onUnifiedNativeAdLoaded(nativeAd);
        nativeAd.setOnPaidEventListener(adValue -> {
            f_2.h(context, adValue, adUnitId, nativeAd.getResponseInfo().getMediationAdapterClassName());
            if (manager.adUnitId != null) {
                f_2.i(adValue, adUnitId, manager.adUnitId);
            }
        });
    }
}
