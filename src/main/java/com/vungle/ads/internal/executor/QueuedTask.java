/*
 * Holds one Runnable in a final field, fixed at construction and read by QueuedTaskRunner.
 */
package com.vungle.ads.internal.executor;

/**
 * A unit of work queued on the ad SDK's executor.
 */
public final class QueuedTask {
    public final Runnable work;

    public QueuedTask(Runnable work) {
        this.work = work;
    }
}
