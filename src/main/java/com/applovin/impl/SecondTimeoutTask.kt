/*
 * Sets the manager's timeout flag before calling onNextAction, so the flag is already set when the
 * next step starts.
 */
package com.applovin.impl

import admob.AdmobManager
import app.ads.listener.AdEventListener

/** The 30 s load timeout of splash slot 2: a later result is dropped and the race goes on. */
class SecondTimeoutTask(val kind: Int, val manager: AdmobManager, val callback: AdEventListener) : Runnable {
    override fun run() {
        manager.secondInterTimedOut = true
        callback.onNextAction()
    }
}
