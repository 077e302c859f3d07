// Stand-in for com.google.android.gms.ads.nativead.NativeAd (Google Mobile Ads SDK), which no registry here serves.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;

/**
 * A native ad whose assets are plain values; price and star rating are absent. Once shown in a
 * NativeAdView it reports an impression, and each click on its views, to the loader's AdListener.
 */
public class NativeAd {
    private final String headline;
    private final String body;
    private final String callToAction;
    private final Image icon;
    private final String advertiser;
    final AdListener events;

    /**
     * The SDK class is abstract and built by its loader; here any caller may construct one and
     * pick the listener its view reports to.
     */
    public NativeAd(String headline, String body, String callToAction, Image icon, String advertiser, AdListener events) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.advertiser = advertiser;
        this.events = events;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    /**
     * The SDK Image is abstract and also gives a URI and scale.
     */
    public static class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
