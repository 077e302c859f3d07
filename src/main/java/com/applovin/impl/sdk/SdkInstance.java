package com.applovin.impl.sdk;

/**
 * The SDK instance a debugger screen works for.
 */
public final class SdkInstance {
}
