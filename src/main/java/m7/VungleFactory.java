/*
 * Each call returns a new AppOpenAd, not loaded and with no markup.
 */
package m7;

import com.vungle.ads.AppOpenAd;

/** Creates the Vungle ad objects for the mediation adapters. */
public class VungleFactory {
    public AppOpenAd createAppOpenAd() {
        return new AppOpenAd();
    }
}
