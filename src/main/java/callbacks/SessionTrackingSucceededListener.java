/*
 * Session-success callback for the Adjust SDK that only writes one debug log line.
 */
package callbacks;

import android.util.Log;

import com.adjust.sdk.AdjustSessionSuccess;
import com.adjust.sdk.OnSessionTrackingSucceededListener;

public class SessionTrackingSucceededListener implements OnSessionTrackingSucceededListener {
    public SessionTrackingSucceededListener(int kind) {
    }

    @Override
    public void onFinishedSessionTrackingSucceeded(AdjustSessionSuccess sessionSuccess) {
        Log.d("Adjust", "Session success callback called!");
    }
}
