/*
 * Always logs the paid event with the ad's unit id and adapter; revenue is logged against
 * manager.adUnitId only when that id is set.
 */
package com.applovin.impl.adview;

import com.bumptech.glide.manager.AdTracking;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import app.ads.InterstitialAdManager;

/** Logs the revenue of the last splash slot's ad. */
public final class SplashPaidEventListener implements OnPaidEventListener {
    public final InterstitialAdManager manager;

    public SplashPaidEventListener(InterstitialAdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        // interSplashAd is read at event time, so the listener reports on whichever ad the manager
        // holds then.
        String adUnitId = manager.interSplashAd.getAdUnitId();
        AdTracking.logPaidEvent(manager.context, adValue, adUnitId, manager.interSplashAd.getResponseInfo().getMediationAdapterClassName());
        if (manager.adUnitId != null) {
            AdTracking.logRevenue(adValue, adUnitId, manager.adUnitId);
        }
    }
}
