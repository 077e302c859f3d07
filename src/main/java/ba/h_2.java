package ba;

/**
 * A track selection.
 */
public interface h_2 {
}
