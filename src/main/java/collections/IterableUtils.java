/*
 * Static entry point wrapping any iterable in an IndexedIterable.
 */
package collections;

public final class IterableUtils {
    public static IndexedIterable withIndex(Iterable<?> iterable) {
        return new IndexedIterable(iterable);
    }
}
