/*
 * A single-method callback that consumes one value of type T.
 */
package app.util;

/**
 * Receives one value, such as a new Configuration or a trim-memory level.
 */
public interface ValueListener<T> {
    void accept(T value);
}
