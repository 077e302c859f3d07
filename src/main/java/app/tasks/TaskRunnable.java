package app.tasks;

import android.graphics.drawable.Drawable;

/**
 * A small task chosen by caseId. Case 11 repaints the drawable in target.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int caseId;

    public TaskRunnable(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 11:
                ((Drawable) target).invalidateSelf();
                break;
            default:
                break;
        }
    }
}
