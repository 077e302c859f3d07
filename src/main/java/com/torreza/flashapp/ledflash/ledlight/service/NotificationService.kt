/*
 * Listens for posted notifications and decides whether to start a flash alert for them. Each
 * notification first passes ringer-mode checks read from AppPrefs, then a branch on whether the
 * screen is interactive and whether the keyguard is showing, then shouldOpenFlash, which matches
 * the posting package and throttles against the LAST_TIME preference. When a flash is allowed,
 * LAST_TIME is committed and a CallFlashTimer is started unless flashing is set. stopFlash cancels
 * the pending offRunnable and turns the torch or legacy camera off, findBackCameraId fills
 * cameraId, and onCreate and onDestroy register and unregister a PhoneBroadCast receiver for the
 * "Notification" action.
 */
package com.torreza.flashapp.ledflash.ledlight.service

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import androidx.core.content.ContextCompat
import app.flashlight.CallFlashTimer
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import nk.FlashAlertLog

class NotificationService : NotificationListenerService() {
    private var unusedFlag = false
    /**
     * Set in onCreate; onNotificationPosted casts a system service fetched from it, so a
     * notification arriving before onCreate would fail the non-null cast.
     */
    internal var context: Context? = null
    /**
     * Guards starting a new CallFlashTimer, and stopFlash only touches the torch on M and later
     * while it is true.
     */
    var flashing = false
    var cameraManager: CameraManager? = null
    /**
     * Filled by findBackCameraId and read by stopFlash to switch that camera's torch off.
     */
    var cameraId: String? = null
    var handler: Handler? = null
    var offRunnable: Runnable? = null
    var usingLegacyCamera = false
    var camera: Camera? = null
    var cameraParameters: Camera.Parameters? = null
    val unusedCount = ZERO

    /**
     * Minimum gap in milliseconds between LAST_TIME and a new notification; with LAST_TIME 1000, a
     * notification at 1099 gives 99 and is skipped, one at 1100 passes.
     */
    private val minInterval = 100L
    private var phoneBroadcast: PhoneBroadCast? = null
    var delayMs = 100
    override fun onBind(intent: Intent): IBinder? {
        return super.onBind(intent)
    }

    override fun onCreate() {
        super.onCreate()
        context = applicationContext
        phoneBroadcast = PhoneBroadCast()
        val intentFilter = IntentFilter()
        intentFilter.addAction("Notification")
        // On SDK levels above TIRAMISU the export flag is passed explicitly; older levels use the
        // two-argument overload.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                phoneBroadcast,
                intentFilter,
                ContextCompat.RECEIVER_EXPORTED
            );
        } else {
            registerReceiver(phoneBroadcast, intentFilter);
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Unregisters only when onCreate got far enough to create the receiver.
        if (phoneBroadcast != null) {
            unregisterReceiver(phoneBroadcast)
        }
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY

    }

    /**
     * Returns true only when the active mode accepts the package and at least minInterval ms have
     * passed since LAST_TIME; with SMS_MODE and NOTIFY_MODE both off it returns false.
     */
    private fun shouldOpenFlash(sbnTime: Long, packageName: String): Boolean {
        var isOpen = false
        AppPrefs.ensureInitialized()
        val isSmsMode = AppPrefs.preferences().getBoolean("SMS_MODE", false)
        AppPrefs.ensureInitialized()
        val isNotifyMode = AppPrefs.preferences().getBoolean("NOTIFY_MODE", false)
        AppPrefs.ensureInitialized()
        // Holds the time of the last accepted flash; the default 0 lets the first notification
        // pass, since sbnTime is the current wall clock.
        val now = AppPrefs.preferences().getLong("LAST_TIME", 0)
        // SMS mode applies only while notify mode is off; when NOTIFY_MODE is on, the package list
        // below is used instead.
        if (isSmsMode && !isNotifyMode) {
            FlashAlertLog.begin()
            FlashAlertLog.write("checkOpenFlash: vao 1")
            // If no default SMS package is reported, the !! throws, and the catch falls back to
            // the first activity that can view the mms-sms type.
            var defaultPackageName = try {
                Telephony.Sms.getDefaultSmsPackage(this)!!
            } catch (e: Exception) {
                val smsIntent = Intent(Intent.ACTION_VIEW)
                    .addCategory(Intent.CATEGORY_DEFAULT)
                    .setType("vnd.android-dir/mms-sms")
                val resInfo = packageManager.queryIntentActivities(smsIntent, 0)
                if (!resInfo.isEmpty()) {
                    resInfo[0].activityInfo.packageName
                } else {
                    ""
                }
            }
            // The non-empty check matters because contains with an empty string is true for every
            // package name.
            isOpen = defaultPackageName.isNotEmpty() && packageName.contains(defaultPackageName) && (sbnTime - now) >= minInterval
        } else if (isNotifyMode) {
            FlashAlertLog.begin()
            FlashAlertLog.write("checkOpenFlash: vao 2")
            // The first matching substring wins, so for example
            // "com.google.android.apps.messaging" is taken by the "messaging" branch; a package
            // matching no branch leaves isOpen false.
            when {
                packageName.contains("messaging") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                // System UI notifications never flash, unless an earlier branch such as
                // "messaging" already matched.
                packageName.contains("systemui") -> {
                    isOpen = false
                }
                packageName.contains("android.mms") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("android.msg") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("android.sms") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.skype.raider") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("android.gm") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                // This broad substring also accepts any package containing "message" that the
                // earlier branches missed.
                packageName.contains("message") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.jb.gosms") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.calea.echo") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.textra") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("jp.naver.line.android") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.tencent.mm") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.icq.mobile.client") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.viber.voip") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.whatsapp") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.facebook.mlite") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.apusapps.tools.unreadtips") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.verizon.messaging.vzmsgs") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.textra") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
                packageName.contains("com.facebook.orca") -> {
                    isOpen = (sbnTime - now) >= minInterval
                }
            }

        }
        return isOpen
    }


    override fun onNotificationPosted(notification: StatusBarNotification) {
        // inKeyguardRestrictedInputMode reports whether the lock screen is currently showing.
        val km = context?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        val locked = km.inKeyguardRestrictedInputMode()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        AppPrefs.ensureInitialized()
        // All three ringer preferences default to true, so with nothing saved a flash is allowed
        // in every ringer mode.
        val isSilentMode = AppPrefs.preferences().getBoolean("SILENT_MODE", true)
        AppPrefs.ensureInitialized()
        val isVibrateMode = AppPrefs.preferences().getBoolean("VIBRATE_MODE", true)
        AppPrefs.ensureInitialized()
        val isNormalMode = AppPrefs.preferences().getBoolean("NORMAL_MODE", true)

        val mode = audioManager.getRingerMode()
        // Any other ringer value maps to null and passes all three checks below.
        val value = when (mode) {
            AudioManager.RINGER_MODE_SILENT -> SilentMode.SILENT
            AudioManager.RINGER_MODE_VIBRATE -> SilentMode.VIBRATE
            AudioManager.RINGER_MODE_NORMAL -> SilentMode.NORMAL
            else -> null
        }
        // For example, with SILENT_MODE false and the phone in silent mode, the notification is
        // ignored before any other work.
        if (!isSilentMode) {
            if (value == SilentMode.SILENT) {
                return
            }
        }
        if (!isVibrateMode) {
            if (value == SilentMode.VIBRATE) {
                return
            }
        }
        if (!isNormalMode) {
            if (value == SilentMode.NORMAL) {
                return
            }
        }
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // The throttle uses the time of handling, not the notification's own post time.
        val sbnTime = System.currentTimeMillis()
        val packageName = notification.packageName
        // isInteractive is true while the screen is on.
        if (powerManager.isInteractive) {
            FlashAlertLog.begin()
            FlashAlertLog.write("SMS: vao 1")
            // On the lock screen the LIGHT_MODE preference does not gate the flash.
            if (locked) {
                AppPrefs.ensureInitialized()
                val isNightMode = AppPrefs.preferences().getBoolean("LIGHT_MODE", false)
                if (shouldOpenFlash(sbnTime, packageName!!)) {
                    FlashAlertLog.begin()
                    FlashAlertLog.write("SMS: vao 1.1")
                    AppPrefs.ensureInitialized()
                    // commit writes synchronously, so the next notification's throttle check sees
                    // this timestamp.
                    AppPrefs.editor().putLong("LAST_TIME", sbnTime).commit()
                    if (!flashing) {
                        val context: Context = this

                        val callFlashTimer = CallFlashTimer(this)
                        callFlashTimer.start()
                    }
                }
            } else {
                AppPrefs.ensureInitialized()
                val isNightMode = AppPrefs.preferences().getBoolean("LIGHT_MODE", false)
                // With the screen on and unlocked, LIGHT_MODE true stops any running flash instead
                // of starting one.
                if (!isNightMode) {
                    if (shouldOpenFlash(sbnTime, packageName!!)) {
                        FlashAlertLog.begin()
                        FlashAlertLog.write("SMS: vao 1.2")
                        AppPrefs.ensureInitialized()
                        AppPrefs.editor().putLong("LAST_TIME", sbnTime).commit()
                        if (!flashing) {
                            val context: Context = this

                            val callFlashTimer = CallFlashTimer(this)
                            callFlashTimer.start()

                        }
                    }
                } else {
                    stopFlash()
                }
            }
        } else {
            FlashAlertLog.begin()
            FlashAlertLog.write("SMS: vao 2")

            // With the screen off, neither the keyguard nor LIGHT_MODE is consulted; LAST_TIME is
            // committed after the timer is started.
            if (shouldOpenFlash(sbnTime, packageName!!)) {
                FlashAlertLog.begin()
                FlashAlertLog.write("SMS: vao 2.1")
                if (!flashing) {
                    val context: Context = this

                    val callFlashTimer = CallFlashTimer(this)
                    callFlashTimer.start()
                }
                AppPrefs.ensureInitialized()
                AppPrefs.editor().putLong("LAST_TIME", sbnTime).commit()

            }
        }

    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
    }

    /**
     * On M and later it acts only while flashing is true: it clears the flag, removes the pending
     * offRunnable and switches off the torch for cameraId. Below M it releases the legacy camera
     * when usingLegacyCamera is set, and otherwise only cancels the pending runnable.
     */
    fun stopFlash() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (flashing) {
                flashing = false
                handler?.run {
                    offRunnable?.let { removeCallbacks(it) }
                }
                try {
                    cameraId?.run {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            // A CameraAccessException from setTorchMode is printed, and flashing
                            // has already been cleared either way.
                            cameraManager?.let { it.setTorchMode(this, false) }
                        }
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Stops the preview before releasing the camera and drops the cached parameters.
            if (usingLegacyCamera) {
                camera?.stopPreview()
                camera?.release()
                cameraParameters = null
                handler?.run {
                    offRunnable?.let { removeCallbacks(it) }
                }
            } else {
                handler?.run {
                    offRunnable?.let { removeCallbacks(it) }
                }
            }
        }

    }

    override fun onNotificationRemoved(
        sbn: StatusBarNotification,
        rankingMap: NotificationListenerService.RankingMap
    ) {
        super.onNotificationRemoved(sbn, rankingMap)
    }
    /**
     * cameraManager must be set before this is called. When no camera faces back, cameraId keeps
     * whatever value it already had; the fallback catches only CameraAccessException.
     */
    fun findBackCameraId(): String? {
        try {
            // Lấy danh sách các ID camera
            val cameraIds = cameraManager!!.getCameraIdList()
            // Lặp qua từng ID camera để tìm camera mặt sau
            for (id in cameraIds) {
                val characteristics = cameraManager!!.getCameraCharacteristics(id)
                // If a camera reports no LENS_FACING, the !! throws and control moves to the
                // fallback in the catch block.
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)!!
                if (lensFacing == CameraCharacteristics.LENS_FACING_BACK) {
                    // Trả về ID camera mặt sau đầu tiên
                    cameraId = id
                    // Stops at the first back-facing match, so later back cameras are ignored.
                    break
                }
            }
        } catch (e: Exception) {
            // Nếu lỗi xảy ra, dùng ID camera đầu tiên hoặc chuỗi rỗng
            cameraId = try {
                cameraManager!!.getCameraIdList()[0]
            } catch (e: CameraAccessException) {
                ""
            }
        }
        return cameraId
    }

    companion object {
        const val ZERO = 0
    }

}
