// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform), which no registry here serves.
package com.google.android.ump;

/**
 * Has no show method, unlike the SDK form.
 */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
