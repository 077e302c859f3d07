/*
 * Wraps one owner whose type depends on the callback: a ServiceContainer for execute, a PlayerCore
 * for invoke, an Intent for onComplete and a ConsentListener for consent update failures. Each
 * method casts owner and delegates.
 */
package app.scheduler;

import android.content.Intent;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import app.consent.ConsentListener;
import app.messaging.IntentCompletion;
import app.model.JobContext;
import app.player.Player;
import app.player.PlayerCore;
import app.sync.SyncGuard;
import app.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentCallback implements SyncGuard.Section, ListenerSet.Event, OnCompleteListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object owner;

    public ConsentCallback(Object owner) {
        this.owner = owner;
    }

    @Override // app.sync.SyncGuard.Section
    public Object execute() {
        ServiceContainer container = (ServiceContainer) this.owner;
        // Every stored JobContext is enqueued with attempt 1, and an empty store enqueues nothing;
        // SwitchRunnable case 0 runs this section through the container's tracker.
        for (JobContext context : container.store.loadContexts()) {
            container.sink.enqueue(context, 1);
        }

        return null;
    }

    @Override
    public void invoke(Object e) {
        Player.Listener callback = (Player.Listener) e;
        PlayerCore core = (PlayerCore) owner;
        // Passes the core's current selection to the given listener.
        callback.onSelectionChanged(core.selection.current);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // The task's outcome is not checked, so the intent is finished whether the task succeeded,
        // failed or was cancelled.
        IntentCompletion.finish((Intent) this.owner);
    }

    @Override // com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener
    public void onConsentInfoUpdateFailure(FormError formError) {
        ConsentListener listener = (ConsentListener) this.owner;
        // Either null check throws NullPointerException before the listener runs, so onFailure is
        // never called with a null error.
        Intrinsics.checkNotNullParameter(listener, "$callback");
        Intrinsics.checkNotNullExpressionValue(formError, "formError");
        listener.onFailure(formError);
    }
}
