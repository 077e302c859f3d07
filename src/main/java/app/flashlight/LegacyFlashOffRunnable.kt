/*
 * Flashes with the pre-camera2 Camera API, opening the camera on the first run and keeping the
 * camera and its parameters on the service so later runs reuse them.
 */
package app.flashlight

import android.hardware.Camera
import com.torreza.flashapp.ledflash.ledlight.service.NotificationService

/**
 * One notification blink with the legacy Camera (before Android 6): the torch is on for [onMs],
 * then off. CallFlashTimer posts one per tick; the service's stopFlash() releases the camera.
 */
@Suppress("DEPRECATION")
class LegacyFlashOffRunnable(private val service: NotificationService, private val onMs: Int, private val offMs: Int) : Runnable {
    private var lit = false

    override fun run() {
        try {
            // Null parameters mean no camera is open yet; the camera is opened, its parameters
            // read, preview started and usingLegacyCamera set before the first flash.
            if (service.cameraParameters == null) {
                service.camera = Camera.open()
                service.cameraParameters = service.camera!!.parameters
                service.camera!!.startPreview()
                service.usingLegacyCamera = true
            }
            val parameters = service.cameraParameters!!
            lit = !lit
            parameters.flashMode = if (lit) Camera.Parameters.FLASH_MODE_TORCH else Camera.Parameters.FLASH_MODE_OFF
            service.camera!!.parameters = parameters
        } catch (e: Exception) {
            e.printStackTrace()
            // Any camera error ends this run without reposting.
            return
        }
        // Only a lit run reposts, after onMs, and that second run turns the torch off and posts
        // nothing, so each post gives exactly one flash.
        if (lit) service.handler?.postDelayed(this, onMs.toLong())
    }
}
