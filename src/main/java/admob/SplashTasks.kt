package admob

import android.app.Activity

/** The 5 s mark of slot 1. */
class FirstDelayTask(val manager: AdmobManager, val activity: Activity, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onDelay()
}

/** The 30 s timeout of slot 1. */
class FirstTimeoutTask(val manager: AdmobManager, val activity: Activity, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onTimeout()
}

/** kind 1: the 5 s mark of its slot; kind 0: its 30 s timeout. */
class SplashTimerTask(val manager: AdmobManager, val callback: SplashSlotCallback, val kind: Int) : Runnable {
    override fun run() = if (kind == 1) callback.onDelay() else callback.onTimeout()
}

/** The 5 s mark of slot 4. */
class SplashDelayTask(val kind: Int, val manager: AdmobManager, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onDelay()
}
