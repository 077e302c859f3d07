/*
 * A null from buildLoadData means nothing can be loaded, so callers must check it; a LoadData
 * carries only the source key, fixed at construction.
 */
package n4;

/**
 * Loads data of type D for models of type M.
 */
public interface ModelLoader<M, D> {
    /** Whether this loader takes the model. */
    boolean handles(M model);

    /** What to load for the model, or null when it cannot be loaded. */
    LoadData<D> buildLoadData(M model, int width, int height, h4.Options options);

    /** The key of one load. */
    final class LoadData<D> {
        public final Object sourceKey;

        public LoadData(Object sourceKey) {
            this.sourceKey = sourceKey;
        }
    }
}
