/*
 * Carries one object and a case number, and performs the matching action when run. The target's
 * type must suit the case, since each branch casts it; any other case number does nothing.
 */
package androidx.activity;

import android.graphics.drawable.Drawable;

import app.analytics.AnalyticsInitializer;

/**
 * A small task chosen by caseId. Case 10 marks the analytics as started for the app id in target;
 * case 11 repaints the drawable in target.
 */
public class TaskRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public TaskRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 10:
                // A target that is not a String makes this line throw ClassCastException.
                AnalyticsInitializer.appId = (String) target;
                break;
            case 11:
                ((Drawable) target).invalidateSelf();
                break;
            default:
                break;
        }
    }
}
