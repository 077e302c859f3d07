// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, user-messaging-platform), which no registry here serves.
package com.google.android.ump;

import android.app.Activity;

/** Consent state of the device; the stand-in answers that no consent is required here. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }

    /**
     * Only NOT_REQUIRED is defined; the SDK also has unknown, required and obtained states.
     */
    final class ConsentStatus {
        public static final int NOT_REQUIRED = 1;

        private ConsentStatus() {
        }
    }
}
