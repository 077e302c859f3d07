package androidx.fragment.app;

/** Joins three strings in a builder sized to the given capacity. */
public final class g0_2 {
    public static String c(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }
}
