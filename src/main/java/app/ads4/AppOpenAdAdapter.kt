package app.ads4

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AppOpenAd

/**
 * Passes its configuration, callback and factory to n7.a_2 unchanged; of the overrides below, a
 * always returns null and b does nothing.
 */
class AppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: m7.a_2,
) :
    n7.a_2(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory) {

    override fun a(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    override fun b(
        originalVungleAppOpenAd: AppOpenAd,
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {
    }
}
