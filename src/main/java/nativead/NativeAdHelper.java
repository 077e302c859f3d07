/*
 * Static pass-through that returns AdManager's own shared instance; it holds no state itself.
 */
package nativead;

import app.ads2.AdManager;

/** The screen-light tab's name for AdManager. */
public final class NativeAdHelper {
    public static AdManager getInstance() {
        return AdManager.getInstance();
    }
}
