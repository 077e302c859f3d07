package androidx.activity;

import app.analytics.AnalyticsInitializer;

/**
 * A small task chosen by caseId. Case 10 marks the analytics as started for the app id in target.
 */
public final class h_2 implements Runnable {
    public final Object target;
    public final int caseId;

    public h_2(Object target, int caseId) {
        this.target = target;
        this.caseId = caseId;
    }

    @Override
    public void run() {
        switch (caseId) {
            case 10:
                AnalyticsInitializer.appId = (String) target;
                break;
            default:
                break;
        }
    }
}
