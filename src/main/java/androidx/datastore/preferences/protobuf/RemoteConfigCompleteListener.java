/*
 * Completion listener for a Boolean task. It marks the shared AdRemoteConfig singleton ready and
 * then notifies its registered callback, if one is set. The task's result and success are never
 * inspected.
 */
package androidx.datastore.preferences.protobuf;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads3.AdRemoteConfig;

/**
 * Listener of the splash's remote-config fetch: once it completes, success or not (the defaults
 * stand then), the flags are readable and the registered callback hears of it.
 */
public final class RemoteConfigCompleteListener implements OnCompleteListener<Boolean> {
    public RemoteConfigCompleteListener(int kind) {
    }

    @Override
    public void onComplete(@NonNull Task<Boolean> task) {
        // Readiness is set before the callback runs, so a callback that reads the flag already
        // sees true.
        AdRemoteConfig.INSTANCE.setRemoteConfigReady(true);
        AdRemoteConfig.RemoteConfigCallback callback = AdRemoteConfig.INSTANCE.getCallback();
        if (callback != null) {
            callback.onComplete();
        }
    }
}
