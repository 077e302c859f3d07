/*
 * Toggles the service's torch through CameraManager and reposts itself on the service's handler.
 */
package app.flashlight

import com.torreza.flashapp.ledflash.ledlight.service.NotificationService

/**
 * The notification blink loop: while the service is flashing, the torch is on for [onMs] and off
 * for [offMs]. The service's stopFlash() removes it from the handler and turns the torch off.
 */
class FlashOffRunnable(private val service: NotificationService, private val onMs: Int, private val offMs: Int) : Runnable {
    private var lit = false

    override fun run() {
        // Checked on each tick, so once flashing is false the next run ends the loop without
        // reposting.
        if (!service.flashing) return
        // lit is flipped first, so the first run lights the torch; the posted delay covers the
        // phase just entered, onMs after lighting and offMs after darkening.
        lit = !lit
        try {
            service.cameraId?.let { service.cameraManager?.setTorchMode(it, lit) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        service.handler?.postDelayed(this, (if (lit) onMs else offMs).toLong())
    }
}
