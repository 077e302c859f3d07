/*
 * A provider that builds a new ServiceContainer on each get by asking its four providers in
 * argument order, so the container's parts are shared or new as those providers decide.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import app.inject.Provider;
import app.sink.EventSinkProvider;
import app.store.EventStorage;
import app.sync.SyncGuard;

public final class ServiceContainerFactory implements Provider {
    public final Provider<Executor> executorProvider;
    public final Provider<EventStorage> storeProvider;
    public final Provider<EventSink> sinkProvider;
    public final Provider<SyncGuard> trackerProvider;

    /**
     * Only the sink provider is given a concrete type, EventSinkProvider; the other three are
     * accepted as raw Provider.
     */
    public ServiceContainerFactory(Provider executor, Provider store, EventSinkProvider sink, Provider tracker) {
        this.executorProvider = executor;
        this.storeProvider = store;
        this.sinkProvider = sink;
        this.trackerProvider = tracker;
    }

    @Override // app.inject.Provider
    public final Object get() {
        return new ServiceContainer(this.executorProvider.get(), this.storeProvider.get(), this.sinkProvider.get(), this.trackerProvider.get());
    }
}
