package tasks

import admob.AdmobManager
import admob.SplashSlotCallback

/** The 30 s timeout of splash slot 4. */
class DeferredTask(val kind: Int, val manager: AdmobManager, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onTimeout()
}
