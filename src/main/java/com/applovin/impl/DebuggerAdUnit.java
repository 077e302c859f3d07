/*
 * Mutable pair of activity and SDK instance, both null until DebuggerAdUnitBinder.bind fills them.
 */
package com.applovin.impl;

import android.app.Activity;

import com.applovin.impl.sdk.SdkInstance;

/**
 * The ad unit shown by the mediation debugger's detail screen, once bound to that screen.
 */
public final class DebuggerAdUnit {
    public Activity activity;
    public SdkInstance sdk;
}
