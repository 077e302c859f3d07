package admob

/** What the delay and timeout tasks of a splash interstitial slot tell it. */
interface SplashSlotCallback {
    /** The 5 s mark: a ready ad may show now. */
    fun onDelay()

    /** The 30 s timeout: the slot gives up waiting for its ad. */
    fun onTimeout()
}
