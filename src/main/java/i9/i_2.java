package i9;

/**
 * A source of media chunks.
 */
public interface i_2 {
}
