/*
 * Lazily created instance for the whole process; the synchronized getInstance makes concurrent
 * first calls share one object. It holds no state.
 */
package adsession;

/** The process's ad session; the tab switch touches it before an interstitial. */
public final class AdSession {
    private static AdSession instance;

    public static synchronized AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }
}
