/*
 * Runnable that forwards to the slot callback's onDelay when run.
 */
package com.applovin.impl

import admob.AdmobManager
import admob.SplashSlot

/** The 5 s mark of splash slots 3 and 4. */
class SplashDelayTask(val kind: Int, val manager: AdmobManager, val callback: SplashSlot) : Runnable {
    override fun run() = callback.onDelay()
}
