/*
 * A shared Executor that adds no queue and no threads of its own.
 */
package oj;

import java.util.concurrent.Executor;

public final class DirectExecutor {
    /** Runs each task at once on the calling thread. */
    public static final Executor INSTANCE = Runnable::run;
}
