/*
 * Three splash listeners. The first ignores the end of Mobile Ads start-up. The second swaps the
 * video for the still image when playback fails. The third routes every end of the splash
 * interstitial to opening the language screen.
 */
package splashflow

import android.view.View
import app.callbacks.AdEventCallback
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import utils.ActivityUtils

/** Nothing waits on the Mobile Ads start on the splash. */
class MobileAdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}

/** When the splash video cannot play, the still splash image shows in its place. */
class PlayerListener(private val activity: SplashActivity) : Player.Listener {
    override fun onPlayerError(error: PlaybackException) {
        // The swap goes one way only: nothing here shows the player again.
        activity.binding.playerView.visibility = View.GONE
        activity.binding.imgSplash.visibility = View.VISIBLE
    }
}

/**
 * End of the splash interstitial: closed, failed to show or nothing to show. The language screen
 * opens once, whichever comes first.
 */
class SplashCallback(val activity: SplashActivity) : AdEventCallback() {
    /** Set by the first 5 s mark of the race; from then on a ready ad shows at once. */
    var delayPassed = false

    /** Set once the race has shown its ad or given up, so it ends only once. */
    var started = false

    /**
     * onNextAction, onAdClosed and onAdFailedToShow all route through next.
     */
    override fun onNextAction() = next()

    override fun onAdClosed() = next()

    override fun onAdFailedToShow(adError: AdError?) = next()

    /**
     * The validity check means a callback arriving after the splash has finished or been destroyed
     * opens nothing.
     */
    fun next() {
        if (ActivityUtils.isActivityValid(activity)) activity.openLanguageScreen()
    }
}
