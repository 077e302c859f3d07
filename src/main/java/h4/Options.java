package h4;

/**
 * Options for one load.
 */
public final class Options {
}
