/*
 * Bundles three of the runtime's collaborators for sections to share: the event store, the
 * drop-count stats and the wall clock. The constructor receives the full set of dependencies but
 * keeps only those three in fields.
 */
package app.scheduler;

import android.content.Context;

import java.util.concurrent.Executor;

import app.settings.Settings;
import app.store.EventStats;
import app.store.EventStorage;
import app.sync.SyncGuard;
import app.time.Clock;

/**
 * The event runtime's collaborators as its sections use them: the store, the drop counts and the
 * wall clock (the first clock) for next-run times.
 */
public final class ServiceHub {
    public final EventStorage store;
    public final EventStats metrics;
    public final Clock clock;

    public ServiceHub(Context context, Settings settings, EventStorage store, EventSink sink, Executor executor,
            SyncGuard guard, Clock clock, Clock uptimeClock, EventStats metrics) {
        this.store = store;
        this.metrics = metrics;
        this.clock = clock;
    }
}
