package app.callback

/** Same listener as app.ads.listener.AdEventListener. */
typealias AdCallback = app.ads.listener.AdEventListener
