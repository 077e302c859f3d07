package adsession;

/** The app's ad session, one per process; the tab switch touches it before showing an interstitial. */
public final class AdSession {
    private static AdSession instance;

    private AdSession() {
    }

    public static synchronized AdSession getInstance() {
        if (instance == null) {
            instance = new AdSession();
        }
        return instance;
    }
}
