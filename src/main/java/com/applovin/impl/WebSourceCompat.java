/*
 * Static forwarder to the check of the SourceRequestCompat singleton.
 */
package com.applovin.impl;

import ads.attribution.SourceRequestCompat;

/** Availability check before a web source registration. */
public final class WebSourceCompat {
    public static void check() {
        SourceRequestCompat.INSTANCE.check();
    }
}
