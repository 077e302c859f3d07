/*
 * Hands the shared ad layer's native-ad events to LanguageActivity. It acts only when no ad was
 * given at construction, and then relies on AdStore's slot 1 to show the ad or to decide whether
 * the shimmer goes.
 */
package adcallbacks

import admodels.NativeAd2
import app.ads3.AdStore
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import utils.gone

/**
 * The language screen's ad callback, registered with the ad it shows. Without one, the slot 1 ad
 * fills the frame once it arrives, and a failure hides the shimmer while slot 1 is still empty.
 */
class NativeAdCallback(val activity: LanguageActivity, val nativeAd: NativeAd2?) : app.ads3.NativeAdCallback {
    override fun onAdLoaded() {
        if (nativeAd == null) AdStore.nativeAdSlot1?.let { activity.showNativeAd(it) }
    }

    override fun onAdFailed() {
        if (nativeAd == null && AdStore.nativeAdSlot1 == null) activity.getBinding().adsShimmer.shimmerNativeLarge.gone()
    }
}
