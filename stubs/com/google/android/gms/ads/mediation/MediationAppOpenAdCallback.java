// Stand-in for com.google.android.gms.ads.mediation.MediationAppOpenAdCallback (Google Mobile Ads SDK mediation API), which no registry here serves.
package com.google.android.gms.ads.mediation;

/**
 * Declares no methods, unlike the SDK callback.
 */
public interface MediationAppOpenAdCallback {
}
