package com.applovin.impl;

/**
 * The source an ad is built from.
 */
public final class AdSource {
}
