package com.applovin.impl

import admob.AdmobManager
import admob.SplashSlotCallback

/** The 30 s timeout of splash slot 2. */
class xt(val kind: Int, val manager: AdmobManager, val callback: SplashSlotCallback) : Runnable {
    override fun run() = callback.onTimeout()
}
