// Stand-in for com.applovin.impl.sdk.ad.AppLovinAdImpl (AppLovin SDK ad object), which no registry here serves.
package com.applovin.impl.sdk.ad;

/** The stand-in SDK builds no ads. */
public class AppLovinAdImpl {
    private AppLovinAdImpl() {
    }

    /** Would build an ad from its two ids and source; the stand-in builds none. */
    public static Object b(String first, String second, Object source) {
        return null;
    }
}
