/*
 * getExecutor always returns the platform AsyncTask thread pool, which every AsyncTask user in the
 * process shares.
 */
package app.sdk;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

/**
 * The analytics SDK's shared state: the executor its background work runs on.
 */
public final class Sdk {
    public static final Sdk INSTANCE = new Sdk();

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
