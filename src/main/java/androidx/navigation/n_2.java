package androidx.navigation;

/** Null check for an enum passed as an int, where 0 stands for null. */
public final class n_2 {
    public static void h(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
