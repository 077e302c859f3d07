package da;

/**
 * Listens to data transfers.
 */
public interface l0_2 {
}
