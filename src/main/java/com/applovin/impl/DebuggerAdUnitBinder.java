/*
 * Sets both public fields of a DebuggerAdUnit in one call; the unit keeps those references until
 * bound again.
 */
package com.applovin.impl;

import com.applovin.impl.sdk.SdkInstance;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class DebuggerAdUnitBinder {

    /** Binds the ad unit to its detail screen and to the SDK it is shown for. */
    public static void bind(DebuggerAdUnit adUnit, SdkInstance sdk, MaxDebuggerAdUnitDetailActivity activity) {
        adUnit.activity = activity;
        adUnit.sdk = sdk;
    }
}
