package app.ads

/** Same request as app.ads2.NativeAdRequest. */
typealias NativeAdCallback = app.ads2.NativeAdRequest
