package admob

import android.app.Activity

/** The 5 s mark of slot 1. */
class FirstDelayTask(val manager: AdmobManager, val activity: Activity, val callback: SplashSlot) : Runnable {
    override fun run() = callback.onDelay()
}

/** The 5 s mark of slot 4. */
class SplashDelayTask(val kind: Int, val manager: AdmobManager, val callback: SplashSlot) : Runnable {
    override fun run() = callback.onDelay()
}
