package androidx.datastore.preferences.protobuf;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.ads3.AdRemoteConfig;

/**
 * End of the remote-config fetch: whether it brought new values or not, the ad flags now read the
 * fetched or default values, and the waiting screen is told.
 */
public final class n0_2 implements OnCompleteListener<Boolean> {
    public n0_2(int kind) {
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        AdRemoteConfig.INSTANCE.setRemoteConfigReady(true);
        AdRemoteConfig.RemoteConfigCallback callback = AdRemoteConfig.INSTANCE.getCallback();
        if (callback != null) {
            callback.onComplete();
        }
    }
}
