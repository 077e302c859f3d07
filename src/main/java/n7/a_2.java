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
public abstract class a_2 implements MediationAppOpenAd, AppOpenAd.Listener {
    public final MediationAppOpenAdConfiguration configuration;
    public final MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback;
    public final m7.a_2 factory;
    public MediationAppOpenAdCallback callback;
    public AppOpenAd ad;

    public a_2(MediationAppOpenAdConfiguration configuration,
               MediationAdLoadCallback<MediationAppOpenAd, MediationAppOpenAdCallback> loadCallback,
               m7.a_2 factory) {
        this.configuration = configuration;
        this.loadCallback = loadCallback;
        this.factory = factory;
    }

    /** The bid's ad markup, or null to load from the waterfall. */
    public abstract String a(MediationAppOpenAdConfiguration configuration);

    /** Hook run on the new ad before it loads. */
    public abstract void b(AppOpenAd ad, MediationAppOpenAdConfiguration configuration);

    public void render() {
        ad = factory.a();
        b(ad, configuration);
        ad.load(a(configuration), this);
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        callback = loadCallback.onSuccess(this);
    }
}
