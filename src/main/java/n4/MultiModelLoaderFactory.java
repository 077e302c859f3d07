/*
 * Finds a factory by the exact model and data classes and has it build a loader. It passes itself
 * in, so a wrapping loader can ask for its inner one.
 */
package n4;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds loaders from the factories registered in factories, keyed by [model class, data class].
 */
public final class MultiModelLoaderFactory {
    /**
     * Registration is done by putting into this map directly.
     */
    public final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <M, D> ModelLoader<M, D> build(Class<M> modelClass, Class<D> dataClass) {
        // Lists compare element by element, so only an exact class match is found. A factory
        // registered for a superclass or subclass is not found.
        ModelLoaderFactory<M, D> factory = (ModelLoaderFactory<M, D>) factories.get(Arrays.<Class<?>>asList(modelClass, dataClass));
        if (factory == null) {
            throw new IllegalStateException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        // Every call builds a new loader, and nothing is cached here.
        return factory.build(this);
    }
}
