package app.model;

/**
 * Identifies a stream of events that is scheduled and sent together.
 */
public abstract class JobContext {
}
