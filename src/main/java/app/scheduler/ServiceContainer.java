/*
 * Holds the executor, event store, sink and SyncGuard that SwitchRunnable case 0 and
 * ConsentCallback use to enqueue stored jobs again.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import app.store.EventStorage;
import app.sync.SyncGuard;

public final class ServiceContainer {
    public final Executor executor;
    public final EventStorage store;
    public final EventSink sink;
    public final SyncGuard tracker;

    public ServiceContainer(Executor executor, EventStorage store, EventSink sink, SyncGuard guard) {
        this.executor = executor;
        this.store = store;
        this.sink = sink;
        this.tracker = guard;
    }
}
