/*
 * Reason labels drop counts, and its name becomes part of MemoryEventStore's count key.
 */
package app.metrics;

/**
 * Why events were dropped.
 */
public final class DropEvent {
    public enum Reason {
        INVALID_PAYLOD
    }
}
