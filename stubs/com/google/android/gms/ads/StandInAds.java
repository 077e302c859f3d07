// Stand-in helper for the Google Mobile Ads SDK (play-services-ads), which no registry here serves:
// the one place that decides how a stand-in ad request answers.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Ad requests answer on the main looper: an empty or missing ad unit id fails, any other loads. */
public final class StandInAds {
    public static final String DOMAIN = "com.google.android.gms.ads";
    public static final String ADAPTER = "com.google.ads.mediation.admob.AdMobAdapter";

    private StandInAds() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** The error a request for this ad unit id gets, or null when it loads. */
    public static LoadAdError errorFor(String adUnitId) {
        if (adUnitId == null || adUnitId.isEmpty()) {
            return new LoadAdError(1, "Invalid request: empty ad unit id", DOMAIN);
        }
        return null;
    }
}
