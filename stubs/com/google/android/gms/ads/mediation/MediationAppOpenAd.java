// Stand-in for com.google.android.gms.ads.mediation.MediationAppOpenAd (Google Mobile Ads SDK mediation API), which no registry here serves.
package com.google.android.gms.ads.mediation;

/**
 * Declares no showAd(Context), which the SDK interface has.
 */
public interface MediationAppOpenAd {
}
