// Stand-in for com.adjust.sdk.Adjust (Adjust SDK 4.x attribution tracking), which no registry here serves.
package com.adjust.sdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends nothing anywhere: once started, each resume counts as a tracked session and is reported
 * to the session listener on the main looper.
 */
public class Adjust {
    private static AdjustConfig config;

    private Adjust() {
    }

    public static void onCreate(AdjustConfig adjustConfig) {
        config = adjustConfig;
    }

    /**
     * Each resume fires the session listener, while the Adjust SDK counts a new session only after
     * a 30-minute gap.
     */
    public static void onResume() {
        AdjustConfig current = config;
        if (current == null || current.appToken == null || current.appToken.isEmpty()) return;
        OnSessionTrackingSucceededListener listener = current.onSessionTrackingSucceededListener;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFinishedSessionTrackingSucceeded(new AdjustSessionSuccess()));
        }
    }

    /** Nothing is kept open between sessions, so a pause has nothing to do. */
    public static void onPause() {
    }
}
