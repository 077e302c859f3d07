/*
 * Formats ad analytics as info-level log lines under one tag, with values taken straight from
 * AdValue in micros plus the currency code.
 */
package com.bumptech.glide.manager;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdValue;

/** Ad analytics: clicks and paid (revenue) events, logged per ad unit. */
public final class AdTracking {
    public static final String TAG = "AdTracking";

    /** An ad of the unit was clicked. */
    public static void logClick(Context context, String adUnitId) {
        Log.i(TAG, "ad_click unit=" + adUnitId);
    }

    /** Paid event of an ad of the unit, served through the given mediation adapter. */
    public static void logPaidEvent(Context context, AdValue adValue, String adUnitId, String adapterClassName) {
        // Example: 1500 micros in USD prints as "value=1500 USD", which is 0.0015 in currency
        // units.
        Log.i(TAG, "paid_ad_impression unit=" + adUnitId + " value=" + adValue.getValueMicros()
                + " " + adValue.getCurrencyCode() + " network=" + adapterClassName);
    }

    /** Revenue report against the app-level unit id. */
    public static void logRevenue(AdValue adValue, String adUnitId, String appAdUnitId) {
        // appAdUnitId prints as app_unit beside the unit that earned the revenue.
        Log.i(TAG, "ad_revenue unit=" + adUnitId + " app_unit=" + appAdUnitId + " value=" + adValue.getValueMicros()
                + " " + adValue.getCurrencyCode());
    }
}
