package app.tasks;

/** The name SwitchRunnable uses for androidx.activity.h_2, which holds its cases. */
public final class TaskRunnable extends androidx.activity.h_2 {
    public TaskRunnable(Object target, int caseId) {
        super(target, caseId);
    }
}
