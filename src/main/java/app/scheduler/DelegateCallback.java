/*
 * Pairs a source and a payload and reads them differently per callback. It binds a debugger ad
 * unit and SDK instance to the activity once that activity starts, loads pending data for a job
 * from a ServiceHub store inside a SyncGuard section, and hands an intent to an IntentHandler when
 * a task completes.
 */
package app.scheduler;

import android.app.Activity;
import android.content.Intent;

import com.applovin.impl.DebuggerAdUnit;
import com.applovin.impl.DebuggerAdUnitBinder;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.messaging.IntentHandler;
import app.model.BasicJobContext;
import app.sync.SyncGuard;

public final class DelegateCallback implements SyncGuard.Section, com.applovin.impl.DebuggerActivityStarter.SetupCallback, OnCompleteListener {
    public final Object source;
    public final Object payload;

    public DelegateCallback(Object source, Object payload) {
        this.source = source;
        this.payload = payload;
    }

    @Override // com.applovin.impl.DebuggerActivityStarter.SetupCallback
    public void onActivityStarted(Activity activity) {
        DebuggerAdUnitBinder.bind((DebuggerAdUnit) this.source, (com.applovin.impl.sdk.SdkInstance) this.payload, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override // app.sync.SyncGuard.Section
    public Object execute() {
        // The store's result becomes the section's result, unlike the other sections here, which
        // return null.
        return ((ServiceHub) source).store.loadPending((BasicJobContext) payload);
    }

    /**
     * The task's outcome is not checked, so the intent is passed on whether the task succeeded or
     * failed.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ((IntentHandler) source).finish((Intent) payload);
    }
}
