/*
 * Runs the runtime-permission flow in three steps. hasPermissions checks, and requestPermissions
 * asks for a whole set at once. handleResult must be called from the activity's result callback;
 * it acts only on results from requestPermissions, recognised by REQUEST_CODE.
 */
package permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/** Runtime permissions: check, ask (with the rationale when the system asks for one), denials. */
object PermissionUtils {
    /**
     * Every request uses this code, and handleResult ignores results carrying any other code.
     */
    const val REQUEST_CODE = 100

    /**
     * all() on an empty argument list is true, so asking about no permissions counts as granted.
     */
    fun hasPermissions(context: Context, vararg permissions: String): Boolean =
        permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

    fun requestPermissions(activity: Activity, rationale: String, vararg permissions: String) {
        val ask = { ActivityCompat.requestPermissions(activity, arrayOf(*permissions), REQUEST_CODE) }
        // If any one permission needs a rationale, the dialog covers the whole set. Cancel only
        // dismisses the dialog, and no request is made.
        if (permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }) {
            AlertDialog.Builder(activity).setMessage(rationale)
                .setPositiveButton(android.R.string.ok) { _, _ -> ask() }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            ask()
        }
    }

    /** A permission denied for good can only be granted in the app's settings page, opened here. */
    fun handleResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray, activity: Activity) {
        if (requestCode != REQUEST_CODE) return
        // A denial for which the system no longer wants a rationale means the app cannot ask
        // again. getOrNull treats a missing result as not denied.
        val deniedForGood = permissions.indices.any {
            grantResults.getOrNull(it) == PackageManager.PERMISSION_DENIED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[it])
        }
        if (deniedForGood) {
            activity.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        }
    }
}
