/*
 * Pending events are read per context through loadPending; markDone and markRetry take whole
 * batches, and setNextRun records a millisecond timestamp for each context.
 */
package app.store;

import app.model.BasicJobContext;
import app.model.JobContext;

/**
 * Stores the events waiting to be sent, per job context, and when each context runs next.
 */
public interface EventStorage {
    void markDone(Iterable<?> events);

    void markRetry(Iterable<?> events);

    void setNextRun(long timestampMillis, BasicJobContext context);

    Iterable<?> loadPending(BasicJobContext context);

    Iterable<? extends JobContext> loadContexts();
}
