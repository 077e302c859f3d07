package app.ads;

import app.ads.listener.AdEventListener;

/** Load timeout of splash slot 1: the splash moves on without it. */
public final class HighTimeoutTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;

    public HighTimeoutTask(InterstitialAdManager manager, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNextAction();
    }
}
