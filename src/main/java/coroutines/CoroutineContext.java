/*
 * A lone Element is itself a context. Its default get returns the element only for the exact key
 * object that getKey gives, compared by identity, and returns null for any other key.
 */
package coroutines;

/** A set of elements looked up by key; a single element is a context holding only itself. */
public interface CoroutineContext {
    <E extends Element> E get(Key<E> key);

    interface Key<E extends Element> {
    }

    interface Element extends CoroutineContext {
        Key<?> getKey();

        @SuppressWarnings("unchecked")
        @Override
        default <E extends Element> E get(Key<E> key) {
            return getKey() == key ? (E) this : null;
        }
    }
}
