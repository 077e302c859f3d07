/*
 * Helpers on a companion object; write() sends each message to Logcat at debug level, tagged
 * FlashAlert.
 */
package nk

import android.util.Log

/**
 * Debug log of the notification flash: `FlashAlertLog.begin()` opens an entry,
 * `FlashAlertLog.write(text)` writes it.
 */
class FlashAlertLog {
    companion object {
        fun begin() {}

        fun write(message: String) {
            Log.d("FlashAlert", message)
        }
    }
}
