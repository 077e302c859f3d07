/*
 * Inside a SyncGuard section, marks a batch of events for retry and then moves the job's next run
 * to the hub clock's time plus delayMillis; for example clock 5000 and delay 2000 give 7000. Retry
 * marking comes first, so if it throws, the next run is left unchanged.
 */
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

    public ScheduleJob(ServiceHub service, Iterable events, BasicJobContext job, long delayMillis) {
        this.service = service;
        this.events = events;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override // app.sync.SyncGuard.Section
    public final Object execute() {
        ServiceHub serviceHub = this.service;
        EventStorage store = serviceHub.store;

        store.markRetry(this.events);
        final long timestamp = serviceHub.clock.now() + this.delayMillis;
        final BasicJobContext job = (BasicJobContext) this.job;
        store.setNextRun(timestamp, job);
        return null;
    }
}
