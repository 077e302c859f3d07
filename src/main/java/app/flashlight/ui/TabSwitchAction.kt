/*
 * Subclasses supply selectTab(); onNextAction forwards to it, so the tab changes each time the ad
 * listener is told to go on.
 */
package app.flashlight.ui

import app.ads.listener.AdEventListener

/** The tab-switch end of the interstitial path: moving on means selecting the tab. */
abstract class TabSwitchAction : AdEventListener() {
    abstract fun selectTab()

    override fun onNextAction() {
        selectTab()
    }
}
