/*
 * Stateless helpers for screens. Both network checks forward to ConnectivityChecker.isConnected
 * and always give the same answer.
 */
package utils

import android.app.Activity
import android.content.Context
import app.volume.ConnectivityChecker

object ActivityUtils {
    fun isNetworkAvailable(context: Context): Boolean = ConnectivityChecker.isConnected(context)

    fun isOnline(context: Context): Boolean = ConnectivityChecker.isConnected(context)

    /** False once the activity is finishing or destroyed, so no ad or screen work starts on it. */
    fun isActivityValid(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
