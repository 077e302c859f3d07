/*
 * Singleton that writes debug messages under the DebugLog tag; logger returns the object itself.
 */
package app.log

import android.util.Log

/** Debug log of the flash page. */
object DebugLog {
    val logger: DebugLog get() = this

    fun log(message: String) {
        Log.d("DebugLog", message)
    }
}
