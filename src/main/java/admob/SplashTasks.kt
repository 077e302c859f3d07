/*
 * Runnables scheduled for a slot's 5 s mark; running one calls the slot's onDelay, which may start
 * showing a ready ad.
 */
package admob

import android.app.Activity

/** The 5 s mark of slot 1. */
class FirstDelayTask(val manager: AdmobManager, val activity: Activity, val callback: SplashSlot) : Runnable {
    override fun run() = callback.onDelay()
}

/** The 5 s mark of slot 4: the same task as slot 3's. */
typealias SplashDelayTask = com.applovin.impl.SplashDelayTask
