/*
 * Runs the splash screen's four-slot interstitial race on flags kept in the shared manager. Each
 * SplashSlot records its slot's end in the manager's *Finished flags, and every end or 5 s mark
 * calls decide. decide either shows a ready ad through showSplash or lets the splash go on.
 * splashCallback.started latches the first decisive call, so later calls do nothing.
 * SplashSlotAdListener feeds the load results of slots 0 and 1 into their slot, and
 * BannerAdListener serves the splash banner separately.
 */
package admob

import android.view.View
import android.widget.FrameLayout
import app.ads.SplashAdCallbackForwarder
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
 * One slot of the splash interstitial race (0-3: the manager's interSplashHigh1..3, interSplashAd).
 * Its load listener fills the slot and reports onAdSplashReady, or onNextAction when the slot ends
 * without an ad (load failed or timed out). Slots 3 and 4 report a loaded ad only from their 5 s
 * mark on (showOnLoadHigh/Normal); the mark finds one loaded before. The best ready ad shows once
 * the 5 s delay has passed or every slot has ended; with no ad at all the splash goes straight on.
 */
open class SplashSlot(val manager: AdmobManager, val splashCallback: SplashCallback, val slot: Int) : AdEventCallback() {
    /**
     * Both a ready ad and a failure mark the slot as ended; decide then works out whether to show,
     * go on or keep waiting.
     */
    override fun onAdSplashReady() = end()

    override fun onNextAction() = end()

    /** The 5 s mark: a ready ad may show now. */
    fun onDelay() {
        // Only slots 2 and 3 have show-on-load flags; for slots 0 and 1 the mark just sets
        // delayPassed.
        if (slot == 2) manager.showOnLoadHigh = true
        if (slot == 3) manager.showOnLoadNormal = true
        splashCallback.delayPassed = true
        decide()
    }

    /**
     * The else branch covers slot 3 and any other slot number.
     */
    private fun end() {
        when (slot) {
            0 -> manager.firstInterFinished = true
            1 -> manager.secondInterFinished = true
            2 -> manager.thirdInterFinished = true
            else -> manager.fourthInterFinished = true
        }
        decide()
    }

    private fun decide() {
        val activity = splashCallback.activity
        // Once started is set, later ends and marks do nothing; nothing happens either while
        // ActivityUtils reports the splash activity as not valid.
        if (splashCallback.started || !ActivityUtils.isActivityValid(activity)) return
        // Any filled slot counts as ready.
        val ready = manager.interSplashHigh1 != null || manager.interSplashHigh2 != null ||
            manager.interSplashHigh3 != null || manager.interSplashAd != null
        val allEnded = manager.firstInterFinished && manager.secondInterFinished &&
            manager.thirdInterFinished && manager.fourthInterFinished
        // Example: slot 0 loads at 2 s while the others still run, so the ad is ready but neither
        // condition holds and the slot waits; at the 5 s mark onDelay sets delayPassed and the ad
        // is shown. If all four slots end with no ad, the else branch moves on.
        if (ready && (splashCallback.delayPassed || allEnded)) {
            splashCallback.started = true
            // Loading is marked over before both the show and the move on.
            manager.isInterLoading = false
            manager.showSplash(activity, SplashAdCallbackForwarder(manager, splashCallback))
        } else if (allEnded) {
            splashCallback.started = true
            manager.isInterLoading = false
            splashCallback.next()
        }
    }
}

/**
 * These two subclasses fix the slot number at 0 and 1.
 */
class FirstSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 0)
class SecondSplashCallback(manager: AdmobManager, splashCallback: SplashCallback) : SplashSlot(manager, splashCallback, 1)

/**
 * Load listener of slots 1 and 2, as HighSplashAdListener is slot 3's: once the slot has timed out
 * its results are dropped; a loaded ad fills the slot; a capped unit reports a null ad, a failure.
 */
open class SplashSlotAdListener(val callback: SplashSlot) : AdEventCallback() {
    /**
     * The slot's timeout flag is read anew on every call, so a timeout set after the request
     * started still drops a late result.
     */
    private val timedOut get() = if (callback.slot == 0) callback.manager.firstInterTimedOut else callback.manager.secondInterTimedOut

    override fun onInterstitialLoad(interstitialAd: InterstitialAd?) {
        // A null ad is handled as a load failure, so the slot still ends.
        if (interstitialAd == null) return onAdFailedToLoad(null)
        // An ad arriving after the timeout is dropped without filling the slot or reporting a
        // second end.
        if (timedOut) return
        if (callback.slot == 0) callback.manager.interSplashHigh1 = interstitialAd else callback.manager.interSplashHigh2 = interstitialAd
        callback.onAdSplashReady()
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        // After a timeout nothing is reported, so the end of the slot is counted only once.
        if (!timedOut) callback.onNextAction()
    }
}

class FirstSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: FirstSplashCallback) : SplashSlotAdListener(callback)
class SecondSplashAdListener(manager: AdmobManager, activity: SplashActivity, callback: SecondSplashCallback) : SplashSlotAdListener(callback)

/** Splash banner: the shimmer gives way to the loaded banner; on failure the frame is cleared. */
class BannerAdListener(
    val manager: AdmobManager,
    val shimmer: ShimmerFrameLayout,
    val container: FrameLayout,
    val callback: ClearOnFailListener,
    val adView: AdView
) : AdListener() {
    /**
     * The banner takes the shimmer's place: the shimmer is stopped and hidden, and the container
     * is shown.
     */
    override fun onAdLoaded() {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        container.visibility = View.VISIBLE
    }

    /**
     * The container's visibility is left as it is; clearing it is handed to callback.
     */
    override fun onAdFailedToLoad(error: LoadAdError) {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        callback.onAdFailedToLoad(error)
    }
}
