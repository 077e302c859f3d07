/*
 * Task for the third splash slot: it passes manager.interSplashHigh3, read when run, to
 * FirstSplashShowTask.show, so a missing ad or a closing activity dismisses the dialog and calls
 * onNextAction.
 */
package com.applovin.impl;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Shows splash slot 3 once the loading dialog has been up. */
public final class ThirdSplashShowTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AppCompatActivity activity;
    public final AdEventListener listener;

    public ThirdSplashShowTask(InterstitialAdManager manager, AppCompatActivity activity, AdEventListener listener, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        FirstSplashShowTask.show(manager, manager.interSplashHigh3, activity, listener);
    }
}
