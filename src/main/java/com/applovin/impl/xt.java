package com.applovin.impl;

import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Load timeout of splash slot 2: the splash moves on without it. */
public final class xt implements Runnable {
    public final InterstitialAdManager manager;
    public final AdEventListener listener;

    public xt(int kind, InterstitialAdManager manager, AdEventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onNextAction();
    }
}
