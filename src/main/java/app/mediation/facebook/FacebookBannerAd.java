/*
 * The banner lives in two stages. render builds and starts loading the view, and the result comes
 * back through the AdListener methods on this same object. onAdLoaded hands this object to the
 * mediation load callback and keeps the callback it returns. Clicks and impressions are reported
 * only through that returned callback.
 */
package app.mediation.facebook;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.ads.mediation.facebook.FacebookMediationAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.google.android.gms.ads.mediation.MediationBannerAdConfiguration;

import app.support.AdFactory;

/**
 * Adapts Audience Network banner events to AdMob mediation callbacks. render creates the banner
 * for the configured placement and loads it.
 */
public final class FacebookBannerAd implements MediationBannerAd, AdListener {
    public AdView adView;
    /**
     * Null until onAdLoaded runs. It stays null after a failed load, so the reporting methods
     * check it first.
     */
    public MediationBannerAdCallback callback;
    public FrameLayout container;
    public final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> loadCallback;
    public final MediationBannerAdConfiguration configuration;

    public FacebookBannerAd(
            MediationBannerAdConfiguration mediationBannerAdConfiguration,
            MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback,
            AdFactory unused) {
        this.loadCallback = mediationAdLoadCallback;
        this.configuration = mediationBannerAdConfiguration;
    }

    public void render() {
        Context context = configuration.getContext();
        String placementId = configuration.getServerParameters().getString(FacebookMediationAdapter.PLACEMENT_PARAMETER);
        // The placement id comes from the server parameters under the adapter's placement key, and
        // the banner is always the 50-pixel-high size.
        adView = new AdView(context, placementId, AdSize.BANNER_HEIGHT_50);
        container = new FrameLayout(context);
        container.addView(adView);
        // This object is registered as the listener, so onAdLoaded or onError here ends the load.
        adView.loadAd(adView.buildLoadAdConfig().withAdListener(this).build());
    }

    @Override // com.google.android.gms.ads.mediation.MediationBannerAd
    @NonNull
    public final View getView() {
        // The container is created in render, so this returns null if render has not been called
        // yet.
        return this.container;
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdClicked(Ad ad) {
        MediationBannerAdCallback mediationBannerAdCallback = this.callback;
        if (mediationBannerAdCallback != null) {
            // A single click is reported as three mediation events in this order: click, opened,
            // then left application.
            mediationBannerAdCallback.reportAdClicked();
            this.callback.onAdOpened();
            this.callback.onAdLeftApplication();
        }
    }

    @Override // com.facebook.ads.AdListener
    public final void onAdLoaded(Ad ad) {
        // Passing this object to onSuccess returns the callback used for later clicks and
        // impressions.
        this.callback = this.loadCallback.onSuccess(this);
    }

    @Override // com.facebook.ads.AdListener
    public final void onError(Ad ad, com.facebook.ads.AdError adError) {
        // The Audience Network error is converted to an AdMob AdError, so the mediation callback
        // receives the type it expects.
        com.google.android.gms.ads.AdError convertedError = FacebookMediationAdapter.getAdError(adError);
        Log.w(FacebookMediationAdapter.TAG, convertedError.getMessage());
        this.loadCallback.onFailure(convertedError);
    }

    @Override // com.facebook.ads.AdListener
    public final void onLoggingImpression(Ad ad) {
        MediationBannerAdCallback mediationBannerAdCallback = this.callback;
        if (mediationBannerAdCallback != null) {
            mediationBannerAdCallback.reportAdImpression();
        }
    }
}
