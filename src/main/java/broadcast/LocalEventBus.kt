/*
 * Wraps LocalBroadcastManager so events stay inside the process; each getInstance call builds a
 * new wrapper around the manager for that context.
 */
package broadcast

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Sends the app's in-process events to the receivers registered with LocalBroadcastManager. */
class LocalEventBus private constructor(private val manager: LocalBroadcastManager) {
    /**
     * Returns whether any registered receiver matched the intent.
     */
    fun send(intent: Intent): Boolean = manager.sendBroadcast(intent)

    companion object {
        @JvmStatic
        fun getInstance(context: Context) = LocalEventBus(LocalBroadcastManager.getInstance(context))
    }
}
