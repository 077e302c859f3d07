/*
 * Names in adformat for the native ad model and, as InterstitialAd, the interstitial priority
 * config.
 */
package adformat

typealias NativeAd = app.admodel.NativeAd2
typealias InterstitialAd = app.admodel.InterstitialPriorityConfig
