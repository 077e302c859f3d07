package app.ads;

import android.content.Context;

import com.bumptech.glide.manager.f_2;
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
        f_2.h(context, adValue, interstitialAd.getAdUnitId(), interstitialAd.getResponseInfo().getMediationAdapterClassName());
        if (manager.adUnitId != null) {
            f_2.i(adValue, interstitialAd.getAdUnitId(), manager.adUnitId);
        }
    }
}
