// Stand-in for com.google.android.gms.ads.AdValue (Google Mobile Ads SDK), which no registry here serves.
package com.google.android.gms.ads;

/** The revenue of one paid event, in micros of the currency. */
public class AdValue {
    private final String currencyCode;
    private final long valueMicros;

    /**
     * precisionType is dropped and there is no getPrecisionType, unlike the Google Mobile Ads
     * AdValue.
     */
    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
