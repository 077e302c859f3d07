package app.scheduler;

import app.model.BasicJobContext;
import app.model.JobContext;
import app.sync.SyncGuard;

public final class DelayedTask implements SyncGuard.Section {
    public final ServiceHub service;
    public final JobContext job;
    public final long delayMillis;

    public DelayedTask(ServiceHub serviceHub, BasicJobContext j, long time) {
        this.service = serviceHub;
        this.job = j;
        this.delayMillis = time;
    }

    @Override // app.sync.SyncGuard.Section
    public final Object execute() {
        ServiceHub serviceHub = this.service;
        // The next run is the current clock reading plus the delay. Unlike ScheduleJob, no events
        // are marked for retry.
        long executeAtMillis = serviceHub.clock.now() + this.delayMillis;
        BasicJobContext j = (BasicJobContext) this.job;
        serviceHub.store.setNextRun(executeAtMillis, j);
        return null;
    }
}
