package k9;

/**
 * A DASH manifest.
 */
public final class c_2 {
}
