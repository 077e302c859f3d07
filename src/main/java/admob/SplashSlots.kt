package admob

import android.view.View
import android.widget.FrameLayout
import app.ads.InterstitialAdManager
import app.ads3.ClearOnFailListener
import app.callbacks.AdEventCallback
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import splashflow.SplashCallback
import utils.ActivityUtils

/**
 * One slot of the splash interstitial race. A slot ends when its ad loads, fails or times out
 * (a late ad is dropped). The best ready ad shows once the 5 s delay has passed or every slot has
 * ended; with no ad at all the splash goes straight on.
 */
open class SplashSlot(val manager: AdmobManager, val splashCallback: SplashCallback, val slot: Int) : SplashSlotCallback {
    fun onLoaded(ad: InterstitialAd?) {
        if (manager.timedOut[slot]) return
        manager.setAd(slot, ad)
        manager.finished[slot] = true
        manager.cancelTimeout(slot)
        decide()
    }

    override fun onTimeout() {
        manager.timedOut[slot] = true
        manager.finished[slot] = true
        decide()
    }

    override fun onDelay() {
        splashCallback.delayPassed = true
        decide()
    }

    private fun decide() {
        val activity = splashCallback.activity
        if (splashCallback.started || !ActivityUtils.isActivityValid(activity)) return
        val ready = (0..3).any { manager.ad(it) != null }
        val allEnded = manager.finished.all { it }
        if (ready && (splashCallback.delayPassed || allEnded)) {
            splashCallback.started = true
            manager.isInterLoading = false
            InterstitialAdManager.getInstance().showSplash(activity, splashCallback)
        } else if (allEnded) {
            splashCallback.started = true
            manager.isInterLoading = false
            splashCallback.next()
        }
    }
}

class FirstSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 0)
class SecondSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 1)
class ThirdSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 2)
class FourthSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 3)

/** Load listener of one slot; a capped unit reports a null ad, counted as a failure. */
open class SplashSlotAdListener(val callback: SplashSlot) : AdEventCallback() {
    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) = callback.onLoaded(interstitialAd)

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) = callback.onLoaded(null)
}

class FirstSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: FirstSplashCallback) : SplashSlotAdListener(callback)
class SecondSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: SecondSplashCallback) : SplashSlotAdListener(callback)
class ThirdSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: ThirdSplashCallback) : SplashSlotAdListener(callback)
class FourthSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: FourthSplashCallback) : SplashSlotAdListener(callback)

/** Splash banner: the shimmer gives way to the loaded banner; on failure the frame is cleared. */
class BannerAdListener(
    val manager: AdmobManager,
    val shimmer: ShimmerFrameLayout,
    val container: FrameLayout,
    val callback: ClearOnFailListener,
    val adView: AdView
) : AdListener() {
    override fun onAdLoaded() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        callback.onAdFailedToLoad(error)
    }
}
