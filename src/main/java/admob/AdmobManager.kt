/*
 * Gives SplashActivity's names to the ad layer's splash classes. Each alias is a second name for
 * the same class, so instances are interchangeable and no wrapping code runs.
 */
package admob

/** SplashActivity's names for the ad layer's splash classes: each pair is one class. */
typealias AdmobManager = app.ads.InterstitialAdManager
typealias ThirdSplashCallback = app.ads.HighSplashCallback
typealias FourthSplashCallback = app.ads.NormalSplashCallback
typealias ThirdSplashAdListener = app.ads.HighSplashAdListener
typealias FourthSplashAdListener = app.ads.NormalSplashAdListener
typealias FirstTimeoutTask = app.ads.HighTimeoutTask
typealias SplashTimerTask = app.ads.ThirdTimeoutTask
