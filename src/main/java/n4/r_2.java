package n4;

/**
 * Loads data of type D for models of type M.
 */
public interface r_2<M, D> {
    /** Whether this loader takes the model. */
    boolean a(M model);

    /** What to load for the model, or null when it cannot be loaded. */
    a_2<D> b(M model, int width, int height, h4.h_2 options);

    /** The key of one load. */
    final class a_2<D> {
        public final Object a;

        public a_2(Object sourceKey) {
            this.a = sourceKey;
        }
    }
}
