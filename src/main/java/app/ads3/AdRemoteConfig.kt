/*
 * Gates ad placements on Firebase Remote Config flags. A singleton holds a lateinit config
 * instance and a readiness flag, and each check reads its boolean key only after remoteConfigReady
 * is true. Until then, or if the read throws, the check reports the placement as disabled. The
 * defaults map sets every listed key to true.
 */
package app.ads3

import android.annotation.SuppressLint
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@SuppressLint("StaticFieldLeak")
object AdRemoteConfig {
    /**
     * Must be assigned before remoteConfigReady is set to true. Otherwise the read throws, and the
     * check catches it and returns false.
     */
    lateinit var remoteConfig: FirebaseRemoteConfig
    var callback: RemoteConfigCallback? = null

    // Default remote config values: every ad placement is enabled.
    val defaults: HashMap<String, Any> = hashMapOf(
        "inter_splash_image" to true,
        "banner_splash" to true,
        "native_language" to true,
        "native_language_click" to true,
        "native_language_2" to true,
        "native_language_2_click" to true,
        "native_on_boarding" to true,
        "native_on_boarding_page4" to true,
        "native_full" to true,
        "native_on_boarding_2" to true,
        "native_on_boarding_page4_2" to true,
        "native_full_2" to true,
        "native_permission" to true,
        "open_resume" to true,
        "inter_function" to true,
        "native_home" to true,
        "native_flash" to true,
        "native_screen" to true,
        "native_guide" to true,
        "native_sos" to true
    )

    /**
     * Set from outside this object. While it is false, both checks return false, even though the
     * defaults say true.
     */
    var remoteConfigReady = false

    fun isInterSplashImageEnabled(): Boolean {
        return try {
            if (remoteConfigReady) remoteConfig.getBoolean("inter_splash_image") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun isNativePermissionEnabled(): Boolean {
        return try {
            if (remoteConfigReady) remoteConfig.getBoolean("native_permission") else false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    interface RemoteConfigCallback {
        fun onComplete()
    }
}
