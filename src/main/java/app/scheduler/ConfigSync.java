/*
 * Holds an owner and a second value that are cast differently per entry point. As a SyncGuard
 * section it records one drop metric for each entry of a count map on a ServiceHub. As a task
 * continuation it removes a key from a RequestDeduplicator's in-flight set once the task finishes.
 */
package app.scheduler;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import app.messaging.RequestDeduplicator;
import app.metrics.DropEvent;
import app.sync.SyncGuard;

public final class ConfigSync implements SyncGuard.Section, Continuation {
    public final Object owner;
    public final Object counts;

    public ConfigSync(Object owner, Serializable counts) {
        this.owner = owner;
        this.counts = counts;
    }

    @Override // app.sync.SyncGuard.Section
    public Object execute() {
        ServiceHub serviceHub = (ServiceHub) this.owner;
        serviceHub.getClass();
        Map payload = (Map) this.counts;
        // Each entry must map a String key to an Integer count; a value of another type throws,
        // stopping the loop after the earlier entries have been recorded.
        for (Map.Entry entry : (Set<Map.Entry>) payload.entrySet()) {
            serviceHub.metrics.record(((Integer) entry.getValue()).intValue(), (String) entry.getKey(), DropEvent.Reason.INVALID_PAYLOD);
        }

        return null;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        RequestDeduplicator deduplicator = (RequestDeduplicator) this.owner;
        String key = (String) this.counts;
        // The key is removed under the deduplicator's monitor and the same task is returned, so
        // later steps see the original outcome, success or failure.
        synchronized (deduplicator) {
            deduplicator.inFlight.remove(key);
        }
        return task;
    }
}
