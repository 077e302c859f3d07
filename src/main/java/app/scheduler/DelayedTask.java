/*
 * Reschedules one job inside a SyncGuard section: the next run is set to the hub clock's current
 * time plus delayMillis, so for example now 10000 with delay 500 stores 10500.
 */
package app.scheduler;

import app.model.BasicJobContext;
import app.model.JobContext;
import app.sync.SyncGuard;

public final class DelayedTask implements SyncGuard.Section {
    public final ServiceHub service;
    public final JobContext job;
    public final long delayMillis;

    public DelayedTask(ServiceHub service, BasicJobContext job, long delayMillis) {
        this.service = service;
        this.job = job;
        this.delayMillis = delayMillis;
    }

    @Override // app.sync.SyncGuard.Section
    public final Object execute() {
        ServiceHub serviceHub = this.service;
        long executeAtMillis = serviceHub.clock.now() + this.delayMillis;
        // This cast always holds because the constructor accepts only BasicJobContext.
        BasicJobContext job = (BasicJobContext) this.job;
        serviceHub.store.setNextRun(executeAtMillis, job);
        return null;
    }
}
