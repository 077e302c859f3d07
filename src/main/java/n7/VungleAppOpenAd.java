/*
 * Bridges AdMob's mediation app-open ad and a Vungle AppOpenAd. render creates the ad through the
 * injected factory, lets the subclass hook see it, then loads it with this object as listener.
 * When loading succeeds, AdMob's load callback receives this adapter and returns the callback kept
 * in callback.
 */
package n7;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.ads.mediation.MediationAppOpenAdCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration;
import com.vungle.ads.AppOpenAd;

/**
 * Vungle app-open ad under AdMob mediation: render loads the Vungle ad with the subclass's bid
 * markup (none for the waterfall) after its watermark hook, and reports it to AdMob.
 */
public abstract class VungleAppOpenAd implements MediationAppOpenAd, AppOpenAd.Listener {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback;
    public final m7.VungleFactory factory;
    /**
     * Null until onAdLoaded runs.
     */
    public MediationAppOpenAdCallback callback;
    /**
     * Replaced by a new ad on every render call.
     */
    public AppOpenAd ad;

    public VungleAppOpenAd(MediationAppOpenAdConfiguration configuration,
                           MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback,
                           m7.VungleFactory factory) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.factory = factory;
    }

    /** The bid's ad markup, or null to load from the waterfall. */
    public abstract String getAdMarkup(MediationAppOpenAdConfiguration configuration);

    /** Hook run on the new ad before it loads. */
    public abstract void maybeAddWatermark(AppOpenAd ad, MediationAppOpenAdConfiguration configuration);

    public void render() {
        ad = factory.createAppOpenAd();
        // The hook runs before load, so it always sees the ad before loading starts.
        maybeAddWatermark(ad, configuration);
        ad.load(getAdMarkup(configuration), this);
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        // onSuccess hands this adapter to AdMob and returns the callback that later events of the
        // shown ad are reported to.
        callback = loadCallback.onSuccess(this);
    }
}
