package com.applovin.impl;

import ads.attribution.SourceRequestCompat;

/** Availability check before a web source registration. */
public final class q10 {
    public static void a() {
        SourceRequestCompat.INSTANCE.check();
    }
}
