/*
 * Empties the fragment's frAds container whenever the native ad fails to load.
 */
package app.flash

import adcallback.AdEventListener
import com.google.android.gms.ads.LoadAdError

class AdLoadCallback(private val fragment: ScreenLightFragment) : AdEventListener() {
    override fun onAdFailedToLoad(error: LoadAdError) {
        fragment.binding().frAds.removeAllViews()
    }
}
