/*
 * Receives Adjust's callback for each event that failed to track and only writes a debug line
 * under the Adjust tag; the failure is not read.
 */
package adjustfailures;

import android.util.Log;

import com.adjust.sdk.AdjustEventFailure;
import com.adjust.sdk.OnEventTrackingFailedListener;

public class EventTrackingFailedListener implements OnEventTrackingFailedListener {
    @Override
    public void onFinishedEventTrackingFailed(AdjustEventFailure eventFailure) {
        Log.d("Adjust", "Event failure callback called!");
    }
}
