package m7;

import com.vungle.ads.AppOpenAd;

/** Creates the Vungle ad objects for the mediation adapters. */
public class a_2 {
    public AppOpenAd a() {
        return new AppOpenAd();
    }
}
