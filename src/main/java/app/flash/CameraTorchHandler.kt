/*
 * A Handler on the given Looper whose handleMessage ignores all messages; only posted runnables do
 * anything.
 */
package app.flash

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.annotation.RequiresApi

class CameraTorchHandler(looper: Looper) : Handler(looper) {
    @RequiresApi(api = Build.VERSION_CODES.M)
    override fun handleMessage(msg: Message) {
    }
}
