package androidx.core.app;

import android.app.AppOpsManager;
import android.content.Context;

/**
 * App-op helpers for API 23+: the op of a permission, a system service by class, and the
 * proxied note of an op.
 */
public final class h_2 {

    /** The app op guarding a permission, or null when none does. */
    public static String d(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T a(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int c(AppOpsManager appOps, String op, String proxiedPackageName) {
        return appOps.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
