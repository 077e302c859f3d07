/*
 * Every outcome of the consent update ends in settle: a failed update, one that needs no form, and
 * one followed by the form. settle writes at most one flag and then starts ConsentFlowThread.
 */
package consent

import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import consentparams.ConsentRequest
import prefs.PrefsUtils
import splashflow.ConsentFlowThread

/**
 * First-run consent: updates the consent information, shows the form when one is required, saves
 * the outcome (key_is_user_global when no consent is needed, key_confirm_consent once ads may be
 * requested) and goes on with the splash as the saved-consent path does.
 */
object ConsentManager {
    @JvmStatic
    fun requestConsent(request: ConsentRequest) {
        val activity = request.activity ?: return
        val info = UserMessagingPlatform.getConsentInformation(activity)
        val params = ConsentRequestParameters.Builder().build()
        // The error callback also goes to settle, so a failed update still moves the splash on,
        // with whatever status the info already holds.
        info.requestConsentInfoUpdate(activity, params, {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { settle(request, info) }
        }, { settle(request, info) })
    }

    private fun settle(request: ConsentRequest, info: ConsentInformation) {
        // Read again because the callbacks arrive later and activity is mutable; if it is null by
        // then, nothing is saved and nothing is started.
        val activity = request.activity ?: return
        val prefs = PrefsUtils.prefs(activity)
        // NOT_REQUIRED is checked first; when neither branch matches, no key is written but the
        // thread still starts.
        if (info.consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            PrefsUtils.putValue("key_is_user_global", true, prefs)
        } else if (info.canRequestAds()) {
            PrefsUtils.putValue("key_confirm_consent", true, prefs)
        }
        ConsentFlowThread(activity).start()
    }
}
