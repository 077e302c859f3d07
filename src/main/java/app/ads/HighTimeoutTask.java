/*
 * Runnable that marks the manager's first interstitial as timed out, then tells the listener to
 * continue.
 */
package app.ads;

import android.app.Activity;

import app.ads.listener.AdEventListener;

/** Load timeout of splash slot 1: a later result is dropped and the splash moves on. */
public final class HighTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;

    public HighTimeoutTask(InterstitialAdManager manager, Activity activity, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        // The flag is set first, so the listener's next step already sees the timeout.
        manager.firstInterTimedOut = true;
        listener.onNextAction();
    }
}
