/*
 * When the native ad fails to load, removes all views from the fragment's ad frame.
 */
package app.flash

import app.adcallback.AdEventListener
import com.google.android.gms.ads.LoadAdError

class NativeAdListener(private val owner: FlashFragment) : AdEventListener() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        owner.binding.frAds.removeAllViews()
    }
}
