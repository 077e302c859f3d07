/*
 * Routes native ad load results into AdStore slot five. A failure only notifies adCallback and
 * keeps the old ad.
 */
package app.ads3

import com.google.android.gms.ads.LoadAdError
import adformat.NativeAd
import adcallback.AdEventListener

class NativeAdSlot5ListenerB : AdEventListener() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        AdStore.adCallback?.onAdFailed()
    }
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Stored first, so onAdLoaded already sees the new ad.
        AdStore.nativeAdSlot5 = nativeAd
        AdStore.adCallback?.onAdLoaded()
    }
}
