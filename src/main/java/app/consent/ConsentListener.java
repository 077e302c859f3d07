/*
 * Callback through which a consent step reports failure, passing the consent library's FormError.
 */
package app.consent;

import com.google.android.ump.FormError;

public interface ConsentListener {
    void onFailure(FormError error);
}
