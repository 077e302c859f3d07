/*
 * Holds only a log tag, which getTag returns: the class's canonical name, computed once.
 */
package n5;

/**
 * Indexes the app's views for the analytics SDK.
 */
public final class ViewIndexer {
    private static final String TAG = ViewIndexer.class.getCanonicalName();

    public static String getTag() {
        return TAG;
    }
}
