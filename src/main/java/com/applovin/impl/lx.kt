package com.applovin.impl

import admob.AdmobManager
import admob.SplashSlotCallback

/** The 5 s mark of splash slot 3. */
class lx(val kind: Int, val manager: AdmobManager, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onDelay()
}
