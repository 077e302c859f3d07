package app.ads3

import android.annotation.SuppressLint
import adformat.NativeAd
import adformat.InterstitialAd

/** Holds loaded ads and the callback notified of native ad load results. */
@SuppressLint("StaticFieldLeak")
object AdStore {
    @Volatile var interstitialAd: InterstitialAd? = null
    var nativeAdSlot1: NativeAd? = null
    var nativeAdSlot2: NativeAd? = null
    var nativeAdSlot3: NativeAd? = null
    var nativeAdSlot4: NativeAd? = null
    var nativeAdSlot5: NativeAd? = null
    var nativeAdSlot6: NativeAd? = null
    /**
     * Every slot listener shares this one callback, which cannot tell which slot loaded; null
     * silences all of them.
     */
    var adCallback: NativeAdCallback? = null
}
