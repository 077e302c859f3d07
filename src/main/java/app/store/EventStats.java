/*
 * record adds count under a source and reason pair; clear drops every count.
 */
package app.store;

import app.metrics.DropEvent;

/**
 * Counts the events dropped per log source and reason.
 */
public interface EventStats {
    void record(long count, String logSource, DropEvent.Reason reason);

    void clear();
}
