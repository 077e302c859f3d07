package utils

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager

object ActivityUtils {
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }

    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)

    /** False once the activity is finishing or destroyed, so no ad or screen work starts on it. */
    fun isActivityValid(activity: Activity): Boolean = !activity.isFinishing && !activity.isDestroyed
}
