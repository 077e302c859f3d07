package app.model;

/**
 * A job context with no extras; each instance is its own context.
 */
public final class BasicJobContext extends JobContext {
}
