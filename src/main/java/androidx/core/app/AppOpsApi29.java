/*
 * Static pass-throughs for app-op checks on API 29 and later; each forwards to the platform call
 * and returns its result unchanged.
 */
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op helpers for API 29+.
 */
public final class AppOpsApi29 {

    public static AppOpsManager getSystemService(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    /** The mode of op for uid and package; 1 (ignored) when there is no AppOpsManager. */
    public static int checkOpNoThrow(AppOpsManager appOps, String op, int uid, String packageName) {
        // With no manager the op reads as ignored instead of throwing a NullPointerException.
        if (appOps == null) return AppOpsManager.MODE_IGNORED;
        return appOps.checkOpNoThrow(op, uid, packageName);
    }

    public static String getOpPackageName(Context context) {
        return context.getOpPackageName();
    }
}
