/*
 * Takes job contexts to enqueue with an attempt number, with an optional extra boolean flag.
 */
package app.scheduler;

import app.model.JobContext;

public interface EventSink {
    void enqueue(JobContext context, int attempt);

    void enqueueWithFlag(JobContext context, int attempt, boolean flag);
}
