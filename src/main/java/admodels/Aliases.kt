/*
 * Names in admodels for the native ad model and for the interstitial priority config and its
 * holder.
 */
package admodels

typealias NativeAd2 = app.admodel.NativeAd2
typealias InterstitialAdConfig = app.admodel.InterstitialPriorityConfig
typealias AdStatusHolder = app.admodel.InterstitialAdHolder
