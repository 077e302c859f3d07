/*
 * Task for the second splash slot: it passes manager.interSplashHigh2, read when run, to
 * FirstSplashShowTask.show, so a missing ad or a closing activity dismisses the loading dialog and
 * calls onNextAction.
 */
package com.facebook.internal;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.impl.FirstSplashShowTask;
import app.ads.InterstitialAdManager;
import app.ads.listener.AdEventListener;

/** Shows splash slot 2 once the loading dialog has been up. */
public final class SecondSplashShowTask implements Runnable {
    public final InterstitialAdManager manager;
    public final AppCompatActivity activity;
    public final AdEventListener listener;

    public SecondSplashShowTask(InterstitialAdManager manager, AppCompatActivity activity, AdEventListener listener, int kind) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void run() {
        FirstSplashShowTask.show(manager, manager.interSplashHigh2, activity, listener);
    }
}
