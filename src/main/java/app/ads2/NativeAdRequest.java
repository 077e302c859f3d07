/*
 * AdEventListener decorator used as a native-ad load callback. It renders a loaded ad itself
 * through AdManager and forwards only failures and clicks to the wrapped listener.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import app.admodel.NativeAd2;
import app.ads.listener.AdEventListener;

/**
 * Renders a loaded native ad with the given layout into the frame and hides the shimmer; failures
 * and clicks go on to the wrapped listener.
 */
public class NativeAdRequest extends AdEventListener {
    public final AdManager adManager;
    public final AdEventListener listener;
    public final int layoutId;
    public final Activity activity;
    public final FrameLayout adLayout;
    public final ShimmerFrameLayout adShimmer;

    public NativeAdRequest(AdManager adManager, AdEventListener listener, int layoutId, Activity activity, FrameLayout adLayout, ShimmerFrameLayout adShimmer) {
        this.adManager = adManager;
        this.listener = listener;
        this.layoutId = layoutId;
        this.activity = activity;
        this.adLayout = adLayout;
        this.adShimmer = adShimmer;
    }

    @Override
    public void onUnifiedNativeAdLoaded(NativeAd nativeAd) {
        // Each load wraps the ad with this request's layout id in a new NativeAd2; the wrapped
        // listener is not told of the success.
        adManager.populateNativeAdView(activity, new NativeAd2(layoutId, nativeAd), adLayout, adShimmer);
    }

    /**
     * Events not overridden here, such as onAdImpression or onAdClosed, fall to the empty base
     * methods and never reach the wrapped listener.
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(loadAdError);
    }

    @Override
    public void onAdClicked() {
        listener.onAdClicked();
    }
}
