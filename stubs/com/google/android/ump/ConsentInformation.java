// Stand-in for com.google.android.ump.ConsentInformation (Google User Messaging Platform, user-messaging-platform), which no registry here serves.
package com.google.android.ump;

public interface ConsentInformation {
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
