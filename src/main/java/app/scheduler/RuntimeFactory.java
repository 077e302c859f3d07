package app.scheduler;

import android.content.Context;

import java.util.concurrent.Executor;

import app.context.ContextProvider;
import app.inject.Provider;
import app.settings.Settings;
import app.sink.EventSinkProvider;
import app.store.EventStats;
import app.store.EventStorage;
import app.sync.SyncGuard;
import app.time.Clock;
import app.time.ClockProvider;
import app.time.SecondClockProvider;

public final class RuntimeFactory implements Provider {
    public final Provider<Context> contextProvider;
    public final Provider<Settings> settingsProvider;
    public final Provider<EventStorage> storageProvider;
    public final Provider<EventSink> dispatcherProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<SyncGuard> schedulerProvider;
    public final Provider<Clock> requestStore;
    public final Provider<Clock> responseStore;
    public final Provider<EventStats> eventStoreProvider;

    /**
     * The two clocks are never injected. The first is always ClockProvider's shared instance and
     * the second is always SecondClockProvider's.
     */
    public RuntimeFactory(ContextProvider contextSource, Provider settings, Provider storage, EventSinkProvider sinkProvider, Provider executor, Provider guard, Provider stats) {
        ClockProvider clockProvider = ClockProvider.Holder.INSTANCE;
        SecondClockProvider secondClockProvider = SecondClockProvider.Holder.INSTANCE;
        this.contextProvider = contextSource;
        this.settingsProvider = settings;
        this.storageProvider = storage;
        this.dispatcherProvider = sinkProvider;
        this.executorProvider = executor;
        this.schedulerProvider = guard;
        // Despite their names, these fields hold clock providers. ServiceHub takes its two Clock
        // arguments in this order, so swapping them swaps the clocks.
        this.requestStore = clockProvider;
        this.responseStore = secondClockProvider;
        this.eventStoreProvider = stats;
    }

    @Override // app.inject.Provider
    public final Object get() {
        // Every get() asks each provider again and builds a new ServiceHub. Whether the parts are
        // shared between hubs depends on the providers.
        return new ServiceHub((Context) this.contextProvider.get(), (Settings) this.settingsProvider.get(), (EventStorage) this.storageProvider.get(), (EventSink) this.dispatcherProvider.get(), (Executor) this.executorProvider.get(), (SyncGuard) this.schedulerProvider.get(), (Clock) this.requestStore.get(), (Clock) this.responseStore.get(), (EventStats) this.eventStoreProvider.get());
    }
}
