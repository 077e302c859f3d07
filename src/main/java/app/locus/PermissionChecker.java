/*
 * Checks whether a pid and uid hold a permission, in two stages. A runtime permission denial ends
 * the check at once. Otherwise, if the permission has an app op, that op must also be allowed for
 * the package. checkCallingPermission and checkSelfPermission both fill in pid, uid and package
 * name, then defer to checkPermissionForPackage.
 */
package app.locus;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.AppOpsApi23;
import androidx.core.app.AppOpsApi29;

import app.util.ObjectUtils;

public final class PermissionChecker {


    public static int checkCallingPermission(@NonNull Context context, @NonNull String permission) {
        String callingPackage = null;
        // Only a call from this same process is credited to this app's package; for any other
        // caller, the package is left null and looked up from the uid later.
        if (Binder.getCallingPid() == Process.myPid())
            callingPackage = context.getPackageName();

        return checkPermissionForPackage(context, permission, Binder.getCallingPid(), Binder.getCallingUid(), callingPackage);
    }

    // Returns 0 when granted, -1 when denied and -2 when the app op is not allowed.
    public static int checkPermissionForPackage(@NonNull Context context, @NonNull String permission, int pid, int uid, @Nullable String packageName) {
        // Denial at the runtime-permission level returns -1 without looking at app ops.
        if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
            return -1;
        } else {
            int result;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Before API 23 there is no permission-to-op mapping, and a permission with no app
                // op is treated as granted (result 0).
                String op = AppOpsApi23.permissionToOp(permission);
                permission = op;
            } else {
                permission = null;
            }

            if (permission == null) {
                result = 0;
            } else {
                if (packageName == null) {
                    // When no package is given, the first package registered for the uid is used,
                    // and a uid with no packages counts as denied.
                    String[] packages = context.getPackageManager().getPackagesForUid(uid);
                    if (packages == null || packages.length <= 0) {
                        return -1;
                    }
                    packageName = packages[0];
                }

                int myUid = Process.myUid();
                // Own-process check: on API 29 and later, the op is checked for the calling uid
                // with the given package, then for uid with this context's op package name. Both
                // must be allowed.
                if (myUid == uid && ObjectUtils.areEqual(context.getPackageName(), packageName)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        AppOpsManager appOpsManager = AppOpsApi29.getSystemService(context);
                        result = AppOpsApi29.checkOpNoThrow(appOpsManager, permission, Binder.getCallingUid(), packageName);
                        if (result == 0) {
                            result = AppOpsApi29.checkOpNoThrow(appOpsManager, permission, uid, AppOpsApi29.getOpPackageName(context));
                        }
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 to 28, a proxy op note is used, which records the op use as
                        // well as checking it.
                        result = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), permission, packageName);
                    } else {
                        result = AppOpsManager.MODE_ALLOWED;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    result = AppOpsApi23.noteProxyOpNoThrow(AppOpsApi23.getSystemService(context, AppOpsManager.class), permission, packageName);
                } else {
                    result = AppOpsManager.MODE_ALLOWED;
                }

                // Any app-op mode other than MODE_ALLOWED, such as ignored or errored, is mapped
                // to -2.
                if (result != AppOpsManager.MODE_ALLOWED) {
                    return -2;
                }

                result = 0;
            }

            return result;
        }
    }

    public static int checkSelfPermission(@NonNull Context context, @NonNull String permission) {
        return checkPermissionForPackage(context, permission, Process.myPid(), Process.myUid(), context.getPackageName());
    }
}
