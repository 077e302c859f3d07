/*
 * Implements storage, stats and the sync guard over plain maps. Every method is synchronized on
 * the store itself, so a run() section also shuts out all other store calls until it returns.
 */
package app.store;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.metrics.DropEvent;
import app.model.BasicJobContext;
import app.model.JobContext;
import app.sync.SyncGuard;

/**
 * Keeps events, next-run times, retry counts and drop counts in memory. Its sections run one at
 * a time under the store's lock.
 */
public final class MemoryEventStore implements EventStorage, EventStats, SyncGuard {
    /**
     * Insertion-ordered, so loadContexts lists contexts in the order they were first added.
     */
    public final Map<BasicJobContext, List<Object>> pending = new LinkedHashMap<>();
    public final Map<BasicJobContext, Long> nextRun = new HashMap<>();
    public final Map<Object, Integer> retries = new HashMap<>();
    public final Map<String, Long> dropped = new HashMap<>();

    @Override
    public synchronized Object run(Section section) {
        return section.execute();
    }

    @Override
    public synchronized void markDone(Iterable<?> events) {
        for (Object event : events) {
            // The event is removed from every context's list, the first match in each, and its
            // retry count is dropped.
            for (List<Object> list : pending.values()) list.remove(event);
            retries.remove(event);
        }
    }

    @Override
    public synchronized void markRetry(Iterable<?> events) {
        // Each call adds one per event, so an event marked three times counts 3.
        for (Object event : events) retries.merge(event, 1, Integer::sum);
    }

    @Override
    public synchronized void setNextRun(long timestampMillis, BasicJobContext context) {
        nextRun.put(context, timestampMillis);
    }

    @Override
    public synchronized Iterable<?> loadPending(BasicJobContext context) {
        List<Object> events = pending.get(context);
        // Returns a copy, empty for an unknown context, so callers can iterate it while the store
        // changes.
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }

    @Override
    public synchronized Iterable<? extends JobContext> loadContexts() {
        return new ArrayList<>(pending.keySet());
    }

    /** Counts are kept under "logSource/REASON". */
    @Override
    public synchronized void record(long count, String logSource, DropEvent.Reason reason) {
        // Example: record(2, "a", INVALID_PAYLOD) called twice leaves 4 under "a/INVALID_PAYLOD".
        dropped.merge(logSource + "/" + reason, count, Long::sum);
    }

    @Override
    public synchronized void clear() {
        // Only drop counts are cleared; events, next runs and retries stay.
        dropped.clear();
    }
}
