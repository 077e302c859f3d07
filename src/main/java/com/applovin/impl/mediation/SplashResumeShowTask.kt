/*
 * Runs when the splash is shown again, asks the shared InterstitialAdManager for a splash ad, and
 * funnels its three ending callbacks into one onComplete.
 */
package com.applovin.impl.mediation

import admob.AdmobManager
import adlistener.AdEventListener
import app.ads.InterstitialAdManager
import app.callbacks.AdEventCallback
import com.google.android.gms.ads.AdError
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import utils.ActivityUtils

/**
 * Delayed show on the splash's return: shows the best ready splash interstitial, and tells the
 * listener once it is over (closed, failed, or none to show).
 */
class SplashResumeShowTask(val manager: AdmobManager, val activity: SplashActivity, val listener: AdEventListener, val kind: Int) : Runnable {
    override fun run() {
        // An activity failing isActivityValid skips the show, and onComplete is never called.
        if (!ActivityUtils.isActivityValid(activity)) return
        InterstitialAdManager.getInstance().showSplash(activity, object : AdEventCallback() {
            override fun onNextAction() = end()
            override fun onAdClosed() = end()
            override fun onAdFailedToShow(adError: AdError?) = end()
        })
    }

    /**
     * done makes onComplete fire once even if several endings arrive, such as a show failure
     * followed by onNextAction.
     */
    private var done = false

    private fun end() {
        // An invalid activity at the end also withholds onComplete, and done stays false.
        if (done || !ActivityUtils.isActivityValid(activity)) return
        done = true
        listener.onComplete()
    }
}
