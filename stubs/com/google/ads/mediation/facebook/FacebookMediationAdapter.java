// Stand-in for com.google.ads.mediation.facebook.FacebookMediationAdapter (the AdMob mediation adapter for
// Facebook Audience Network, com.google.ads.mediation:facebook), which no registry here serves.
package com.google.ads.mediation.facebook;

import com.google.android.gms.ads.AdError;

public class FacebookMediationAdapter {
    public static final String TAG = "FacebookMediationAdapter";
    public static final String FACEBOOK_SDK_ERROR_DOMAIN = "com.facebook.ads";
    /** Server parameter holding the Audience Network placement id. */
    public static final String PLACEMENT_PARAMETER = "pubid";

    private FacebookMediationAdapter() {
    }

    /** The Audience Network error as an AdMob AdError with the same code and message. */
    public static AdError getAdError(com.facebook.ads.AdError error) {
        return new AdError(error.getErrorCode(), error.getErrorMessage(), FACEBOOK_SDK_ERROR_DOMAIN);
    }
}
