/*
 * Process-wide static flags shared between screens. The class also provides an Adjust listener
 * that logs failed session tracking, and a helper that swaps the annotations on a TypeAttributes
 * value.
 */
package androidx.lifecycle;

import android.util.Log;

import annotations.Annotations;
import com.adjust.sdk.AdjustSessionFailure;
import com.adjust.sdk.OnSessionTrackingFailedListener;
import types.TypeAttributes;

/**
 * Session flags set by the splash screen (adOnTabSwitch: a tab switch may go through the
 * interstitial path, rateDialogAllowed: the rate dialog may still show this session), the Adjust
 * session-failure listener, and the annotation replacement of type attributes.
 */
public class SessionFlags implements OnSessionTrackingFailedListener {
    /**
     * Plain static fields with no synchronization; both are false until some caller sets them.
     */
    public static boolean adOnTabSwitch;
    public static boolean rateDialogAllowed;

    @Override
    public void onFinishedSessionTrackingFailed(AdjustSessionFailure sessionFailure) {
        Log.d("Adjust", "Session tracking failed: " + sessionFailure);
    }

    /** The same attributes when they already hold these annotations, else new ones that do. */
    public static TypeAttributes replaceAnnotations(TypeAttributes attributes, Annotations annotations) {
        // The check compares references, so equal but distinct Annotations still produce a new
        // TypeAttributes. Returning the same instance avoids an allocation when nothing changed.
        return attributes.annotations == annotations ? attributes : new TypeAttributes(annotations);
    }
}
