/*
 * Holds the mediation callback that the native ad's events are forwarded to; the field is null
 * until assigned.
 */
package app.mediation.facebook;

import com.google.android.gms.ads.mediation.MediationNativeAdCallback;

/** Audience Network native ad under AdMob mediation; its video events reach AdMob's callback. */
public final class FacebookNativeAd {
    public MediationNativeAdCallback callback;
}
