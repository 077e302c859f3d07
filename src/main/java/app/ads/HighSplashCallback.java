package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.ads.listener.AdEventListener;
import app.callbacks.AdEventCallback;

/** Splash side of slot 3: shows its ad once ready and passes the load outcome on. */
public final class HighSplashCallback extends AdEventCallback {
    public final InterstitialAdManager manager;
    public final AppCompatActivity activity;
    public final AdEventListener listener;

    public HighSplashCallback(InterstitialAdManager manager, AppCompatActivity activity, AdEventListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdSplashReady() {
        manager.showInterSplashHigh3(activity, listener);
    }

    @Override
    public void onNextAction() {
        listener.onNextAction();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        listener.onAdFailedToLoad(loadAdError);
    }
}
