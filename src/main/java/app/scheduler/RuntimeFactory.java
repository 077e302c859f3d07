/*
 * A dependency provider that builds a new ServiceHub on every get, so each call returns a separate
 * hub made from whatever the providers hand out at that moment. Seven providers come from the
 * constructor. The two clock providers are fixed Holder singletons filled in here, so every hub
 * from this factory uses the same two clock sources.
 */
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
    public final Provider<Clock> wallClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<EventStats> eventStoreProvider;

    public RuntimeFactory(ContextProvider contextSource, Provider settings, Provider storage, EventSinkProvider sinkProvider, Provider executor, Provider guard, Provider stats) {
        // Both clocks come from Holder singletons rather than constructor arguments, so callers
        // cannot substitute them.
        ClockProvider clockProvider = ClockProvider.Holder.INSTANCE;
        SecondClockProvider secondClockProvider = SecondClockProvider.Holder.INSTANCE;
        this.contextProvider = contextSource;
        this.settingsProvider = settings;
        this.storageProvider = storage;
        this.dispatcherProvider = sinkProvider;
        this.executorProvider = executor;
        this.schedulerProvider = guard;
        // ServiceHub takes its two Clock arguments in this order, so swapping them swaps the clocks.
        this.wallClockProvider = clockProvider;
        this.uptimeClockProvider = secondClockProvider;
        this.eventStoreProvider = stats;
    }

    @Override // app.inject.Provider
    public final Object get() {
        // Providers are queried at call time in field order; if any one throws, no hub is built.
        return new ServiceHub(this.contextProvider.get(), this.settingsProvider.get(), this.storageProvider.get(), this.dispatcherProvider.get(), this.executorProvider.get(), this.schedulerProvider.get(), this.wallClockProvider.get(), this.uptimeClockProvider.get(), this.eventStoreProvider.get());
    }
}
