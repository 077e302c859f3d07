/*
 * Names in adconfig for the interstitial priority config and the interstitial ad holder.
 */
package adconfig

typealias InterstitialConfig = app.admodel.InterstitialPriorityConfig
typealias InterstitialAdHolder = app.admodel.InterstitialAdHolder
