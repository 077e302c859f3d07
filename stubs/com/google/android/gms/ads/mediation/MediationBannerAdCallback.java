// Stand-in for com.google.android.gms.ads.mediation.MediationBannerAdCallback (Google Mobile Ads SDK mediation API), which no registry here serves.
package com.google.android.gms.ads.mediation;

/**
 * Lacks onAdClosed, which the SDK callback has.
 */
public interface MediationBannerAdCallback {
    void reportAdClicked();

    void reportAdImpression();

    void onAdOpened();

    void onAdLeftApplication();
}
