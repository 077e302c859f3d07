/*
 * Null check in the Kotlin style: it throws NullPointerException, naming the parameter, when the
 * value is 0; any non-zero value passes.
 */
package androidx.navigation;

/** Null check for an enum passed as an int, where 0 stands for null. */
public final class EnumIntrinsics {
    public static void checkNotNullParameter(int value, String name) {
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }
}
