/*
 * Passes 3 to SplashSlot for this slot, one below its slot number, just as HighSplashCallback
 * passes 2 for slot 3.
 */
package app.ads;

import admob.SplashSlot;
import splashflow.SplashCallback;

/** Slot 4 (interSplashAd) of the splash interstitial race; NormalSplashAdListener is its load listener. */
public final class NormalSplashCallback extends SplashSlot {
    public NormalSplashCallback(InterstitialAdManager manager, SplashCallback splashCallback) {
        super(manager, splashCallback, 3);
    }
}
