// Stand-in for com.google.android.gms.ads.mediation.MediationNativeAdCallback (Google Mobile Ads SDK mediation API), which no registry here serves.
package com.google.android.gms.ads.mediation;

/**
 * Only onVideoComplete here; the SDK callback has more events.
 */
public interface MediationNativeAdCallback {
    void onVideoComplete();
}
