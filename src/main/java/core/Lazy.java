/*
 * The implementations here differ in how they guard the first computation.
 */
package core;

/** A value computed by its initializer on first use. */
public interface Lazy<T> {
    T getValue();
}
