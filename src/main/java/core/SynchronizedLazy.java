/*
 * Double-checked locking: the volatile value lets calls after the first skip the lock, and the
 * recheck inside the lock stops a second computation.
 */
package core;

import kotlin.jvm.functions.Function0;

/** Runs the initializer once, under a lock, and keeps its value. */
public class SynchronizedLazy<T> implements Lazy<T> {
    private Function0 initializer;
    private volatile Object value = Uninitialized.INSTANCE;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        if (value == Uninitialized.INSTANCE) {
            synchronized (this) {
                if (value == Uninitialized.INSTANCE) {
                    // If invoke throws, value stays Uninitialized and the initializer is kept, so
                    // the next call tries again.
                    value = initializer.invoke();
                    initializer = null;
                }
            }
        }
        return (T) value;
    }
}
