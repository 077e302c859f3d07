/*
 * Keeps process-wide sets of deprecated event names and of per-event deprecated parameters, parsed
 * from the fetched app settings, and removes deprecated events from a list in place. loadConfigs
 * fills both collections, but filterDeprecatedEvents reads only deprecatedEvents. It does that
 * only after enabled is set true. Both methods return early when CrashGuard reports the class
 * disabled, and they pass Throwables to CrashGuard.handle.
 */
package app.events

import app.safety.CrashGuard
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import java.util.ArrayList
import java.util.HashSet
import k5.FacebookSdk
import org.json.JSONObject

object DeprecatedEventManager {
    /**
     * Holds one entry per settings key that is not flagged as a deprecated event. It is rebuilt
     * from scratch on each load that parses a non-empty setting.
     */
    val deprecatedParamConfigs = ArrayList<DeprecatedParamConfig>()
    val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(events: MutableList<AppEvent>) {
        if (CrashGuard.isDisabled(DeprecatedEventManager::class.java)) {
            return
        }
        try {
            // While enabled is false, its initial value, the list is returned unchanged.
            if (!enabled) {
                return
            }

            // Removing through the iterator shrinks the list in place without a
            // ConcurrentModificationException. For example, events A, B, A with A deprecated leave
            // only B.
            val itr = events.iterator()
            while (itr.hasNext()) {
                val appEvent = itr.next()
                if (deprecatedEvents.contains(appEvent.name)) {
                    itr.remove()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.handle(DeprecatedEventManager::class.java, t)
        }
    }

        /**
         * Synchronized on the object, so two loads cannot interleave their clears and adds.
         * filterDeprecatedEvents does not take this lock.
         */
        @Synchronized
        fun loadConfigs() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            val applicationId = FacebookSdk.getApplicationId()
            val fetchedAppSettings: FetchedAppSettings? = FetchedAppSettingsManager.queryAppSettings(applicationId, false)
            if (fetchedAppSettings == null) {
                return
            }

            val restrictiveParamsStr = fetchedAppSettings.restrictiveDataSetting
            // A null or empty setting keeps the previous configs. Both collections are cleared
            // only after the JSON parses, so malformed text also leaves them intact.
            if (restrictiveParamsStr != null && restrictiveParamsStr.isNotEmpty()) {
                val restrictiveParamJson = JSONObject(restrictiveParamsStr)
                deprecatedParamConfigs.clear()
                deprecatedEvents.clear()

                val it = restrictiveParamJson.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    // getJSONObject throws if a value is not an object. That exception is
                    // swallowed below and stops the loop, leaving the collections partly rebuilt.
                    val restrictiveParamValueJson = restrictiveParamJson.getJSONObject(key)
                    if (restrictiveParamValueJson != null) {
                        // For example,
                        // {"e1":{"is_deprecated_event":true},"e2":{"deprecated_param":["p"]}}
                        // gives deprecatedEvents {e1} and one config for e2 with params [p]. A
                        // missing deprecated_param gives an empty list.
                        if (restrictiveParamValueJson.optBoolean("is_deprecated_event")) {
                            deprecatedEvents.add(key)
                        } else {
                            val jsonArray = restrictiveParamValueJson.optJSONArray("deprecated_param")
                            val deprecatedParams = ArrayList<String>()
                            val config = DeprecatedParamConfig()
                            config.eventName = key
                            config.deprecatedParams = deprecatedParams
                            if (jsonArray != null) {
                                config.deprecatedParams = Utility.convertJSONArrayToList(jsonArray)
                            }
                            deprecatedParamConfigs.add(config)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // swallow
        } catch (t: Throwable) {
            // Only Throwables that are not Exceptions reach CrashGuard, since every Exception is
            // swallowed by the catch above.
            CrashGuard.handle(this, t)
        }
    }

    var enabled = false

    class DeprecatedParamConfig {
        var eventName: String? = null
        var deprecatedParams: List<String>? = null
    }
}
