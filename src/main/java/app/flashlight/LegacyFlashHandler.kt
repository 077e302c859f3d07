/*
 * A Handler on the given looper that passes every message to Handler's default handling. A null
 * looper throws.
 */
package app.flashlight

import android.os.Handler
import android.os.Looper
import android.os.Message

class LegacyFlashHandler(looper: Looper?) : Handler(looper!!) {
    override fun handleMessage(message: Message) {
        super.handleMessage(message)
    }
}
