/*
 * broadcast.parameters doubles as the open-camera marker. The first run with the flag set opens
 * the camera, and the run that finds the flag cleared releases the camera and nulls parameters.
 */
package flashtask

import android.hardware.Camera
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.service.PhoneBroadCast

/** The call blink loop of TorchFlashRunnable with the legacy Camera (before Android 6). */
@Suppress("DEPRECATION")
class CameraFlashRunnable(private val broadcast: PhoneBroadCast, private val onMs: Int, private val offMs: Int) : Runnable {
    private var lit = false

    override fun run() {
        AppPrefs.ensureInit()
        val open = AppPrefs.preferences().getBoolean("OpenFlash", false)
        try {
            if (open && broadcast.parameters == null) {
                broadcast.camera = Camera.open()
                broadcast.parameters = broadcast.camera!!.parameters
                broadcast.camera!!.startPreview()
            }
            // With no camera open and the flag off, the run ends and nothing is posted again.
            val parameters = broadcast.parameters ?: return
            lit = open && !lit
            parameters.flashMode = if (lit) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            broadcast.camera!!.parameters = parameters
            if (!open) {
                broadcast.camera!!.stopPreview()
                broadcast.camera!!.release()
                broadcast.parameters = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }
        // The wait follows the state just set: with onMs 200 and offMs 300, the torch is on for
        // 200 ms and off for 300 ms, a 500 ms cycle.
        if (open) broadcast.handler?.postDelayed(this, (if (lit) onMs else offMs).toLong())
    }
}
