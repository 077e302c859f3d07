package com.applovin.impl;

import com.applovin.impl.sdk.k_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class c0_2 {

    /** Binds the ad unit to its detail screen and to the SDK it is shown for. */
    public static void d(z_2 adUnit, k_2 sdk, MaxDebuggerAdUnitDetailActivity activity) {
        adUnit.a = activity;
        adUnit.b = sdk;
    }
}
