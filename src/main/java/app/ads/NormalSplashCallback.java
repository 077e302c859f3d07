package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.LoadAdError;

import app.ads.listener.AdEventListener;
import app.callbacks.AdEventCallback;

/** Splash side of the last slot: shows its ad once ready and passes the load outcome on. */
public final class NormalSplashCallback extends AdEventCallback {
    public final InterstitialAdManager manager;
    public final AppCompatActivity activity;
    public final AdEventListener listener;

    public NormalSplashCallback(InterstitialAdManager manager, AppCompatActivity activity, AdEventListener listener) {
        this.manager = manager;
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onAdSplashReady() {
        manager.showInterSplashHigh4(activity, listener);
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
