/*
 * Forwards each paid event of one interstitial to AdTracking. It always logs a paid event with the
 * mediation adapter name, and also logs revenue when the manager has an ad unit id.
 */
package app.ads;

import android.content.Context;

import com.bumptech.glide.manager.AdTracking;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/** Logs the revenue of a loaded interstitial. */
public final class InterstitialPaidEventListener implements OnPaidEventListener {
    public final InterstitialAdManager manager;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public InterstitialPaidEventListener(InterstitialAdManager manager, Context context, InterstitialAd interstitialAd) {
        this.manager = manager;
        this.context = context;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        AdTracking.logPaidEvent(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName());
        // manager.adUnitId is read when the event fires, not at construction, so a later change on
        // the manager takes effect.
        if (manager.adUnitId != null) {
            AdTracking.logRevenue(adValue, interstitialAd.getAdUnitId(), manager.adUnitId);
        }
    }
}
