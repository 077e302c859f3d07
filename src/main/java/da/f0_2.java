package da;

/**
 * Rethrows a loader's fatal error.
 */
public interface f0_2 {
}
