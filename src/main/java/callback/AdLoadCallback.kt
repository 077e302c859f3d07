/*
 * Ties the onboarding screen to the shared slot 3 native ad; both callbacks act only when no ad
 * was given at construction.
 */
package callback

import admodel.NativeAd2
import app.ads3.AdStore
import com.torreza.flashapp.ledflash.ledlight.ui.component.ob.OnBoardingActivity
import utils.ViewClickBinder

/**
 * Onboarding's ad callback, registered with the ad it shows. Without one, the slot 3 ad fills the
 * empty frame once it arrives, and a failure hides the shimmer.
 */
class AdLoadCallback(val activity: OnBoardingActivity, val nativeAd: NativeAd2?) : app.ads3.NativeAdCallback {
    override fun onAdLoaded() {
        // The childCount check keeps a later load from stacking a second ad into a frame that
        // already shows one.
        if (nativeAd == null && activity.binding.frAds.childCount == 0) activity.populateNativeAd(AdStore.nativeAdSlot3)
    }

    override fun onAdFailed() {
        if (nativeAd == null) ViewClickBinder.hide(activity.binding.adsContainer.shimmerNativeLarge)
    }
}
