/*
 * Static forwarder that returns whatever AdManager.getInstance returns.
 */
package app.ads;

import app.ads2.AdManager;

/** The settings tab's name for AdManager. */
public final class NativeAdManager {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
