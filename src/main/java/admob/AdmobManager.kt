package admob

import android.app.Activity
import android.os.Handler
import app.ads.InterstitialAdManager
import app.ads.listener.AdEventListener
import com.applovin.impl.xt
import com.google.android.gms.ads.interstitial.InterstitialAd
import tasks.DeferredTask

/**
 * State of the splash interstitial race: four slots, each with its finished and timed-out flags
 * and its pending 30 s timeout. The loads and the loaded ads go through InterstitialAdManager,
 * whose splash slots (interSplashHigh1..3, interSplashAd) showSplash then shows by priority.
 */
class AdmobManager {
    val finished = BooleanArray(4)
    val timedOut = BooleanArray(4)

    var firstInterFinished: Boolean
        get() = finished[0]
        set(value) { finished[0] = value }
    var secondInterFinished: Boolean
        get() = finished[1]
        set(value) { finished[1] = value }
    var thirdInterFinished: Boolean
        get() = finished[2]
        set(value) { finished[2] = value }
    var fourthInterFinished: Boolean
        get() = finished[3]
        set(value) { finished[3] = value }
    var firstInterTimedOut: Boolean
        get() = timedOut[0]
        set(value) { timedOut[0] = value }
    var secondInterTimedOut: Boolean
        get() = timedOut[1]
        set(value) { timedOut[1] = value }
    var thirdInterTimedOut: Boolean
        get() = timedOut[2]
        set(value) { timedOut[2] = value }
    var fourthInterTimedOut: Boolean
        get() = timedOut[3]
        set(value) { timedOut[3] = value }
    var secondInterShown = false
    var thirdInterShown = false
    var fourthInterShown = false
    var isInterLoading = false

    var firstTimeoutHandler: Handler? = null
    var secondTimeoutHandler: Handler? = null
    var thirdTimeoutHandler: Handler? = null
    var fourthTimeoutHandler: Handler? = null
    var firstTimeoutTask: FirstTimeoutTask? = null
    var secondTimeoutTask: xt? = null
    var thirdTimeoutTask: SplashTimerTask? = null
    var fourthTimeoutTask: DeferredTask? = null

    fun loadInterstitial(activity: Activity, adUnitId: String, listener: AdEventListener) {
        InterstitialAdManager.getInstance().loadInterstitial(activity, adUnitId, listener)
    }

    /** The loaded ad of a slot, kept in the splash slot of InterstitialAdManager. */
    fun ad(slot: Int): InterstitialAd? = InterstitialAdManager.getInstance().let {
        when (slot) { 0 -> it.interSplashHigh1; 1 -> it.interSplashHigh2; 2 -> it.interSplashHigh3; else -> it.interSplashAd }
    }

    fun setAd(slot: Int, ad: InterstitialAd?) = InterstitialAdManager.getInstance().let {
        when (slot) { 0 -> it.interSplashHigh1 = ad; 1 -> it.interSplashHigh2 = ad; 2 -> it.interSplashHigh3 = ad; else -> it.interSplashAd = ad }
    }

    fun cancelTimeout(slot: Int) {
        when (slot) {
            0 -> firstTimeoutHandler?.removeCallbacks(firstTimeoutTask ?: return)
            1 -> secondTimeoutHandler?.removeCallbacks(secondTimeoutTask ?: return)
            2 -> thirdTimeoutHandler?.removeCallbacks(thirdTimeoutTask ?: return)
            else -> fourthTimeoutHandler?.removeCallbacks(fourthTimeoutTask ?: return)
        }
    }

    companion object {
        private var instance: AdmobManager? = null

        @JvmStatic
        fun getInstance(): AdmobManager = instance ?: AdmobManager().also { instance = it }
    }
}
