package core;

import functions.NullaryFunction;

/** Runs the initializer once with no thread safety. */
public class UnsafeLazy<T> implements Lazy<T> {
    public NullaryFunction initializer;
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
