/*
 * Adjust attribution listener whose only effect is a debug log line under the tag "Adjust"; the
 * attribution passed in is never read.
 */
package androidx.datastore.preferences.protobuf;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAttributionChangedListener;

/** Adjust attribution changes are only logged. */
public final class AttributionChangedListener implements OnAttributionChangedListener {
    @Override
    public void onAttributionChanged(AdjustAttribution attribution) {
        Log.d("Adjust", "Attribution callback called!");
    }
}
