/*
 * A thread whose only work is to post a polling task to the main looper. The task re-posts itself
 * every 100 ms until remoteConfigReady is true, then calls loadAds once. It stops without a call
 * once the activity is finishing or destroyed.
 */
package splashflow

import android.os.Handler
import android.os.Looper
import app.ads3.AdRemoteConfig
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import utils.ActivityUtils

/**
 * Runs once consent is settled: as soon as the remote-config fetch has completed, the splash goes
 * on to SplashActivity.loadAds on the main thread (the flags it reads are ready by then).
 */
class ConsentFlowThread(private val activity: SplashActivity) : Thread() {
    override fun run() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(object : Runnable {
            override fun run() {
                if (!ActivityUtils.isActivityValid(activity)) return
                if (AdRemoteConfig.remoteConfigReady) SplashActivity.loadAds(activity)
                else handler.postDelayed(this, 100)
            }
        })
    }
}
