/*
 * Flashes the camera torch while a phone call rings and stops it when the call is answered or
 * ends. onReceive reloads the call and light preferences on each broadcast, looks up the first
 * camera id and creates a main-looper handler, then reads the "state" extra and calls turnOn or
 * turnOff. turnOn posts a flash runnable to that handler, a TorchFlashRunnable on API 23+ or a
 * CameraFlashRunnable below it, and passes the receiver so the runnable can use its camera fields.
 * Both methods write the "OpenFlash" flag into the "FlashAlert.Preference" file before touching
 * the hardware, and turnOn needs handler set first because a null handler means nothing is posted.
 */
package com.torreza.flashapp.ledflash.ledlight.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.PowerManager
import android.telephony.TelephonyManager


import flashtask.CameraFlashRunnable
import app.flashlight.PhoneCallTimer
import flashtask.TorchFlashRunnable

class PhoneBroadCast : BroadcastReceiver() {
    companion object {
        const val DEFAULT_STATE = 0
    }

    var audioManager: AudioManager? = null
    var context: Context? = null
    var callMode = false
    var cameraManager: CameraManager? = null
    var cameraId: String? = null
    var camera: Camera? = null
    var parameters: Camera.Parameters? = null
    /**
     * On API 23+, turnOn checks this flag before posting a TorchFlashRunnable, so a second ringing
     * broadcast while it is true posts nothing; the shown code only ever sets it to true.
     */
    var flashing = false
    var offDelay = 0
    var turnOnDelay = 0
    var pulseCount: Int = 0
    var pulseStep: Int = 0
    var pulseActive: Boolean = false
    /**
     * Holds the runnable most recently posted by turnOn; it is posted to the handler, so its work
     * runs on the main looper.
     */
    var flashTask: Runnable? = null
    var handler: CallHandler? = null
    var preferences: SharedPreferences? = null

    fun turnOff() {
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.context!!.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).edit()
            .putBoolean("OpenFlash", false).commit()
        // API 23+ uses CameraManager torch mode; older releases stop and release the legacy Camera
        // object.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // If onReceive found no camera id, this step is skipped and only the preference
                // flag changes.
                cameraId?.let {
                    cameraManager?.setTorchMode(it, false)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                if (camera != null) {
                    camera!!.stopPreview()
                    if (camera != null) {
                        camera!!.release()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            parameters = null
        }
    }

    fun turnOn(turnOnDelay: Int, offDelay: Int) {
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.context!!.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).edit()
            .putBoolean("OpenFlash", true).commit()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Returns before flashing is set, so a later broadcast can try again once a camera id
            // has been found.
            if (cameraId == null || cameraManager == null) {
                return
            }

            if (!flashing) {
                flashing = true
                flashTask = TorchFlashRunnable(this, turnOnDelay, offDelay)
                handler?.post(flashTask!!)
            }
        } else {
            // This branch has no flashing check, so each call here creates and posts a new
            // runnable.
            flashTask = CameraFlashRunnable(this, turnOnDelay, offDelay)
            handler?.post(flashTask!!)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        this.context = context
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        preferences = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.context!!.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        val isScreenOn = pm.isInteractive
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        val lightOn = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.context!!.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).getBoolean("LIGHT_MODE", false)
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        callMode = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.context!!.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE).getBoolean("CALL_MODE", false)
        val appContext = this.context
        // The camera lookup runs only on devices that report a flash; otherwise cameraId stays as
        // it was, which is null on a new receiver.
        if (appContext != null && appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            try {
                cameraManager = this.context?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                // Takes the first id in cameraIdList; an empty list throws, and the catch leaves
                // cameraId unchanged.
                cameraId = cameraManager!!.cameraIdList[0]
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // When call mode is off, the receiver returns before any flashing or turning off happens.
        if (!callMode) { return }


        // With the screen on and light mode set, the torch is turned off and the call state is
        // ignored.
        if (isScreenOn && lightOn) {
            turnOff()
            return
        }
        // The ringer mode is read but not acted on.
        val currentMode = audioManager?.ringerMode
        if (currentMode != AudioManager.RINGER_MODE_SILENT && currentMode != null) {
            currentMode.toInt()
        }

        val mainLooper = Looper.getMainLooper()
        // A new handler on the main looper is built for each broadcast, so runnables posted by
        // turnOn run on the main thread.
        handler = CallHandler(mainLooper)
        val state = intent.getStringExtra("state")
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
        com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.getEditor()

        if (state != null) {

            if (TelephonyManager.EXTRA_STATE_RINGING == state) {

                com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
                callMode = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.preferences().getBoolean("CALL_MODE", false)
                com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
                // Both delays fall back to 800 when the keys are missing; for example, with no
                // saved values, turnOn(800, 800) is called.
                turnOnDelay = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.preferences().getInt("TURN_ON_CALL", 800)
                com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.ensureInit()
                val turnOffDelay = com.torreza.flashapp.ledflash.ledlight.app.AppPrefs.preferences().getInt("TURN_OFF_CALL", 800)
                if (callMode) {
                    turnOn(turnOnDelay, turnOffDelay)
                }
            } else if (TelephonyManager.EXTRA_STATE_IDLE == state) {
                turnOff()
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK == state) {
                turnOff()
            }
        }

        if (intent.action == "Notification" && !flashing) {
            // Starts the timer for a "Notification" action only when this receiver has not already
            // started torch flashing.
            PhoneCallTimer(this).start()
        }
    }

    class CallHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {}
    }
}
