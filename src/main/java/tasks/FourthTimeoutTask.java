/*
 * Runs as a timeout. It sets the manager's isNormalDestroyed first, then calls onNextAction, so
 * the manager already sees the flag during that call.
 */
package tasks;

import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Load timeout of the last splash slot: a later result is dropped and the splash moves on. */
public final class FourthTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;

    public FourthTimeoutTask(int kind, InterstitialAdManager manager, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.isNormalDestroyed = true;
        listener.onNextAction();
    }
}
