/*
 * Mutable slot for one loaded interstitial. Readiness is simply whether the reference is non-null,
 * so setting it to null empties the slot.
 */
package app.admodel;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/** One preloaded interstitial; ready while it holds an ad. */
public class InterstitialAdHolder {
    public InterstitialAd interstitialAd;

    public InterstitialAdHolder(int status) {
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public boolean isReady() {
        return interstitialAd != null;
    }
}
