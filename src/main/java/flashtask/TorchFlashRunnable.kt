/*
 * Each run rereads OpenFlash, so clearing it stops the blink within one interval. Reposting needs
 * broadcast.handler; without one, the runnable runs once.
 */
package flashtask

import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.service.PhoneBroadCast

/**
 * The call blink loop: the torch is on for [onMs] and off for [offMs] while "OpenFlash" holds.
 * Once it no longer holds, the torch goes off and the loop ends.
 */
class TorchFlashRunnable(private val broadcast: PhoneBroadCast, private val onMs: Int, private val offMs: Int) : Runnable {
    private var lit = false

    override fun run() {
        AppPrefs.ensureInit()
        val open = AppPrefs.preferences().getBoolean("OpenFlash", false)
        lit = open && !lit
        try {
            broadcast.cameraManager!!.setTorchMode(broadcast.cameraId!!, lit)
        } catch (e: Exception) {
            // Errors are only logged, including a null cameraManager or cameraId caught by the !!
            // checks, and the loop keeps reposting.
            e.printStackTrace()
        }
        if (open) {
            broadcast.handler?.postDelayed(this, (if (lit) onMs else offMs).toLong())
        } else {
            broadcast.flashing = false
        }
    }
}
