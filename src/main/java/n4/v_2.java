package n4;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds loaders from the factories registered in a, keyed by [model class, data class].
 */
public final class v_2 {
    public final Map<List<Class<?>>, s_2<?, ?>> a = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <M, D> r_2<M, D> c(Class<M> modelClass, Class<D> dataClass) {
        s_2<M, D> factory = (s_2<M, D>) a.get(Arrays.<Class<?>>asList(modelClass, dataClass));
        if (factory == null) {
            throw new IllegalStateException("No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        return factory.c(this);
    }
}
