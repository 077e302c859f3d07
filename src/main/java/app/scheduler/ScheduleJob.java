package app.scheduler;

import app.model.BasicJobContext;
import app.model.JobContext;
import app.store.EventStorage;
import app.sync.SyncGuard;

public final class ScheduleJob implements SyncGuard.Section {
    public final ServiceHub service;
    public final Iterable events;
    public final JobContext job;
    public final long delayMillis;

    public ScheduleJob(ServiceHub serviceHub, Iterable event, BasicJobContext j, long time) {
        this.service = serviceHub;
        this.events = event;
        this.job = j;
        this.delayMillis = time;
    }

    @Override // app.sync.SyncGuard.Section
    public final Object execute() {
        ServiceHub serviceHubThis = this.service;
        EventStorage storagePortHubThis = serviceHubThis.store;
        final Iterable event = this.events;

        // Events are marked for retry before the next run time is stored, and both happen inside
        // the same guarded section.
        storagePortHubThis.markRetry(event);
        // The run time is absolute: the clock reading plus the delay. For example, 10000 plus a
        // 5000 delay gives 15000.
        final long timestamp = serviceHubThis.clock.now() + this.delayMillis;
        final BasicJobContext j = (BasicJobContext) this.job;
        storagePortHubThis.setNextRun(timestamp, j);
        return null;
    }
}
