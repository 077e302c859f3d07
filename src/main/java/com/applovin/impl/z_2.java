package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.sdk.k_2;

/**
 * The ad unit shown by the mediation debugger's detail screen, once bound to that screen.
 */
public final class z_2 {
    public Activity a;
    public k_2 b;
}
