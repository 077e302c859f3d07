/*
 * Lazily creates one shared tracker; getInstance is synchronized, so concurrent first calls still
 * build only one.
 */
package appopen;

/** Process-wide tracker the splash touches before each splash ad request. */
public class AppOpenTracker {
    private static AppOpenTracker instance;

    public static synchronized AppOpenTracker getInstance() {
        if (instance == null) {
            instance = new AppOpenTracker();
        }
        return instance;
    }
}
