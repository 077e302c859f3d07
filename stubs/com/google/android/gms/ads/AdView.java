// Stand-in for com.google.android.gms.ads.AdView (Google Mobile Ads SDK banner view), which no registry here serves.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that loads on the main looper: loaded and an impression, or a LoadAdError for an empty unit id. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * The size is ignored, while the Google Mobile Ads AdView keeps it and throws on loadAd when
     * the size or unit id was never set.
     */
    public void setAdSize(AdSize adSize) {
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        StandInAds.post(() -> {
            AdListener listener = adListener;
            // With no listener the load is dropped, while the SDK still loads the banner.
            if (listener == null) return;
            LoadAdError error = StandInAds.errorFor(adUnitId);
            if (error != null) {
                listener.onAdFailedToLoad(error);
            } else {
                listener.onAdLoaded();
                // The impression fires straight after the load, while the SDK reports one only
                // once the ad is seen on screen.
                listener.onAdImpression();
            }
        });
    }
}
