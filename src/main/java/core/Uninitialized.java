/*
 * Compared by identity, so a lazy can store and keep a computed null.
 */
package core;

/** Marks a lazy whose value is not computed yet. */
public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();

    private Uninitialized() {
    }
}
