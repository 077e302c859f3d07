package com.applovin.impl.adview;

import com.bumptech.glide.manager.f_2;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.InterstitialAdManager;

/** Logs the revenue of the last splash slot's ad. */
public final class v_2 implements OnPaidEventListener {
    public final InterstitialAdManager manager;

    public v_2(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        String adUnitId = manager.interSplashAd.getAdUnitId();
        f_2.h(manager.context, adValue, adUnitId, manager.interSplashAd.getResponseInfo().getMediationAdapterClassName());
        if (manager.adUnitId != null) {
            f_2.i(adValue, adUnitId, manager.adUnitId);
        }
    }
}
