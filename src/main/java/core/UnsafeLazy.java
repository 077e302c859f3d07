/*
 * value starts null, not Uninitialized.INSTANCE, so the initializer runs only after a caller sets
 * that marker; racing threads may each run it.
 */
package core;

import kotlin.jvm.functions.Function0;

/** Runs the initializer once with no thread safety. */
public class UnsafeLazy<T> implements Lazy<T> {
    public Function0 initializer;
    public Object value;

    @SuppressWarnings("unchecked")
    @Override
    public T getValue() {
        if (value == Uninitialized.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return (T) value;
    }
}
