/*
 * One Runnable serves two timers; the kind fixed at construction picks which one it is.
 */
package app.ads;

import admob.SplashSlot;
import app.ads.listener.AdEventListener;

/**
 * kind 0: load timeout of splash slot 3 (a later result is dropped and the splash moves on);
 * kind 1: the 5 s mark of splash slot 2.
 */
public final class ThirdTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;
    public final int kind;

    public ThirdTimeoutTask(InterstitialAdManager manager, AdEventListener listener, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        // kind 1 requires the listener to be a SplashSlot; any other listener throws
        // ClassCastException at this cast.
        if (kind == 1) {
            ((SplashSlot) listener).onDelay();
            return;
        }
        // Every kind other than 1 takes this path, setting the manager flag before the listener
        // continues.
        manager.isHighDestroyed = true;
        listener.onNextAction();
    }
}
