package app.ads;

import app.ads.listener.AdEventListener;

/** Load timeout of splash slot 3: a later result is dropped and the splash moves on. */
public final class ThirdTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;

    public ThirdTimeoutTask(InterstitialAdManager manager, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        manager.isHighDestroyed = true;
        listener.onNextAction();
    }
}
