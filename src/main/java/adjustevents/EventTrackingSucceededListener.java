/*
 * Receives Adjust's callback for each successfully tracked event and only writes a debug line
 * under the Adjust tag; the event data is not read.
 */
package adjustevents;

import android.util.Log;

import com.adjust.sdk.AdjustEventSuccess;
import com.adjust.sdk.OnEventTrackingSucceededListener;

public class EventTrackingSucceededListener implements OnEventTrackingSucceededListener {
    @Override
    public void onFinishedEventTrackingSucceeded(AdjustEventSuccess eventSuccess) {
        Log.d("Adjust", "Event success callback called!");
    }
}
