/*
 * Static helper comparing two possibly null objects for equality.
 */
package app.util;

public final class ObjectUtils {

    /** Null-safe equality: two nulls are equal. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }
}
