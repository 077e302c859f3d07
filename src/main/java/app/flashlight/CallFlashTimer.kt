/*
 * A one-second countdown that ticks every 500 ms. On each tick it reads the call on and off
 * durations from the "FlashAlert.Preference" preferences and starts a flash loop on the
 * NotificationService. On finish it stops the flash. All state lives in the service's fields:
 * delayMs, cameraManager, cameraId, handler, offRunnable and flashing.
 */
package app.flashlight

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.CountDownTimer
import android.os.Looper
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.service.NotificationService

class CallFlashTimer(val service: NotificationService) : CountDownTimer(1000L, 500L) {
    override fun onFinish() {
        service.stopFlash()
    }

    override fun onTick(millisUntilFinished: Long) {
        AppPrefs.ensureContext()
        // Both durations default to 800 when unset. The !! throws if AppPrefs.context is still
        // null after ensureContext.
        service.delayMs = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!.getInt("TURN_ON_CALL", 800)
        AppPrefs.ensureContext()
        val offMs = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!.getInt("TURN_OFF_CALL", 800)
        val onMs: Int = service.delayMs
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val hasFlash = service.context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
            // hasFlash is null when context or packageManager is null, and != false lets null
            // through. The camera lookup is skipped only when the feature is known to be absent.
            if (hasFlash != false) {
                service.cameraManager = service.context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                try {
                    // A CameraAccessException is printed and otherwise ignored, leaving cameraId
                    // at its previous value.
                    service.cameraId = service.findBackCameraId()
                } catch (cameraAccessException: CameraAccessException) {
                    cameraAccessException.printStackTrace()
                }

            }

            // The flashing flag lets only the first tick post a loop, so later ticks do not start
            // a second one.
            if (!service.flashing) {
                service.flashing = true
                service.handler = FlashHandler(Looper.getMainLooper())
                service.offRunnable = FlashOffRunnable(service, onMs, offMs)
                service.handler!!.post(service.offRunnable!!)
            }

        }else {
            // This branch has no flashing check, so every tick replaces handler and offRunnable
            // and posts again.
            service.handler = LegacyFlashHandler(Looper.getMainLooper())
            service.offRunnable = LegacyFlashOffRunnable(service, onMs, offMs)
            service.handler!!.post(service.offRunnable!!)
        }


    }
}
