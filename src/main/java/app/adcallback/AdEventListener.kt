package app.adcallback

/** Same listener as app.ads.listener.AdEventListener. */
typealias AdEventListener = app.ads.listener.AdEventListener
