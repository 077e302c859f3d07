package app.ads4

import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAd
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.vungle.ads.AppOpenAd

/**
 * Passes its configuration, callback and factory to n7.VungleAppOpenAd unchanged; of the overrides
 * below, getAdMarkup always returns null and maybeAddWatermark does nothing.
 */
class AppOpenAdAdapter(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback>,
    vungleFactory: m7.VungleFactory,
) :
    n7.VungleAppOpenAd(mediationAppOpenAdConfiguration, mediationAdLoadCallback, vungleFactory) {

    override fun getAdMarkup(mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration): String? {
        return null
    }

    override fun maybeAddWatermark(
        originalVungleAppOpenAd: AppOpenAd,
        mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration
    ) {
    }
}
