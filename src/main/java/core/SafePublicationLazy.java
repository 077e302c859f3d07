/*
 * The constructor sets no field, so a caller must store an initializer and set value to
 * Uninitialized.INSTANCE first; otherwise getValue just returns value.
 */
package core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

/**
 * Lets racing threads run the initializer without a lock; the first value stored wins and every
 * caller gets it. The constructor's int is not used.
 */
public class SafePublicationLazy<T> implements Lazy<T> {
    private static final AtomicReferenceFieldUpdater<SafePublicationLazy, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "value");
    public volatile Function0 initializer;
    public volatile Object value;

    public SafePublicationLazy(int unused) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        Function0 f = initializer;
        if (value == Uninitialized.INSTANCE && f != null) {
            // Racing threads may each invoke the initializer, but only the first compareAndSet
            // stores its result; a loser's result is dropped, and the winner's value is returned.
            if (VALUE.compareAndSet(this, Uninitialized.INSTANCE, f.invoke())) {
                initializer = null;
            }
        }
        return (T) value;
    }
}
