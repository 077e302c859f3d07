/*
 * Passes 2 to SplashSlot for this slot, one below its slot number, just as NormalSplashCallback
 * passes 3 for slot 4.
 */
package app.ads;

import admob.SplashSlot;
import splashflow.SplashCallback;

/** Slot 3 (interSplashHigh3) of the splash interstitial race; HighSplashAdListener is its load listener. */
public final class HighSplashCallback extends SplashSlot {
    public HighSplashCallback(InterstitialAdManager manager, SplashCallback splashCallback) {
        super(manager, splashCallback, 2);
    }
}
