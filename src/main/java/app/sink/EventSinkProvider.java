/*
 * get() always returns the same QueueSink, created with the provider, so all callers share one
 * schedule map.
 */
package app.sink;

import java.util.LinkedHashMap;
import java.util.Map;

import app.inject.Provider;
import app.model.JobContext;
import app.scheduler.EventSink;

/**
 * Provides the one sink of the runtime: it records which contexts are scheduled and with which
 * attempt number.
 */
public final class EventSinkProvider implements Provider<EventSink> {
    private final QueueSink sink = new QueueSink();

    @Override
    public EventSink get() {
        return sink;
    }

    public static final class QueueSink implements EventSink {
        /**
         * Insertion order is kept, so contexts come out in the order they were first scheduled; a
         * forced re-put of a context keeps its place.
         */
        public final Map<JobContext, Integer> scheduled = new LinkedHashMap<>();

        @Override
        public void enqueue(JobContext context, int attempt) {
            enqueueWithFlag(context, attempt, false);
        }

        /** A context already scheduled keeps its attempt unless force is set. */
        @Override
        public synchronized void enqueueWithFlag(JobContext context, int attempt, boolean force) {
            // Example: enqueue(c, 1) then enqueue(c, 2) leaves 1, while enqueueWithFlag(c, 3,
            // true) afterwards makes it 3.
            if (force || !scheduled.containsKey(context)) scheduled.put(context, attempt);
        }
    }
}
