/*
 * run executes the task's Runnable at once, on the calling thread.
 */
package com.vungle.ads;

import com.vungle.ads.internal.executor.QueuedTask;

public final class QueuedTaskRunner {

    /** Runs a queued unit of work. */
    public static void run(QueuedTask task) {
        task.work.run();
    }
}
