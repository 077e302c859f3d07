package n4;

/**
 * Builds a loader, asking the multi-factory for the loaders it wraps.
 */
public interface s_2<M, D> {
    r_2<M, D> c(v_2 multiFactory);
}
