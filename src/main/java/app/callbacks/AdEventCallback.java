package app.callbacks;

import app.ads.listener.AdEventListener;

/** The splash listeners' name for AdEventListener. */
public class AdEventCallback extends AdEventListener {
}
