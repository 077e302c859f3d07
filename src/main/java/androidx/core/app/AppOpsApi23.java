/*
 * Static pass-throughs to AppOpsManager and Context for code that checks permissions through app
 * ops. Each returns the platform result unchanged; noteProxyOpNoThrow reports a denied op as a
 * mode value rather than throwing.
 */
package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op helpers for API 23+: the op of a permission, a system service by class, and the
 * proxied note of an op.
 */
public final class AppOpsApi23 {

    /** The app op guarding a permission, or null when none does. */
    public static String permissionToOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteProxyOpNoThrow(AppOpsManager appOps, String op, String proxiedPackageName) {
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
