package n5;

/**
 * Indexes the app's views for the analytics SDK.
 */
public final class f_2 {
    private static final String TAG = f_2.class.getCanonicalName();

    public static String a() {
        return TAG;
    }
}
