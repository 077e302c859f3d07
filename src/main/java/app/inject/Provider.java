/*
 * Supplies a T on each get(); the implementations here return a context, a sink or a clock.
 */
package app.inject;

public interface Provider<T> {
    T get();
}
