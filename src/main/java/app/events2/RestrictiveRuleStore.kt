package app.events2

import android.util.Log
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.internal.Utility
import crashguard.CrashGuard
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject
import sdk.SdkState

/**
 * This class loads and caches the restrictive rules for param and event name
 */
object RestrictiveRuleStore {
    private val TAG = RestrictiveRuleStore::class.java.canonicalName
    private val restrictiveRules = ArrayList<RestrictiveRule>()
    /**
     * Only this set is concurrent. The rules list is a plain ArrayList.
     */
    private val eventsWithProcessName = CopyOnWriteArraySet<String>()
    private var isInitialized = false

    /**
     * This function can be used to match if an event name or param name is restricted or not.
     *
     * @param eventName for which restriction is validated
     * @param paramName for which restriction is validated
     * @return the rule type mapped to the param name of a matching event, or null if there is no match
     */
    fun getMatchedRuleType(eventName: String, paramName: String): String? {
        // While CrashGuard has disabled this object, every lookup reports no match.
        if (CrashGuard.isDisabled(this)) {
            return null
        }
        try {
            // A copy is iterated so that loadRules clearing or refilling the list cannot change
            // this loop. Any failure still ends in null.
            val rules: List<RestrictiveRule?> = ArrayList(restrictiveRules)
            for (rule in rules) {
                if (rule != null && eventName == rule.eventName) {
                    val keys: Set<String> = rule.restrictiveParams.keys
                    for (key in keys) {
                        if (paramName == key) {
                            // The first rule for the event that lists the param wins. Example:
                            // rule "purchase" with {"email":"1"} gives "1" for
                            // ("purchase","email") and null for ("purchase","phone").
                            return rule.restrictiveParams.get(key)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.w(TAG, "getMatchedRuleType failed", e)
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
        return null
    }

    /**
     * Rebuilds the rules from the app settings JSON. Missing, empty or unparsable settings return
     * early and leave the previous rules untouched.
     */
    fun loadRules() {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        try {
            var restrictiveParamJson: JSONObject? = null
            try {
                val appSettings: FetchedAppSettings =
                    FetchedAppSettingsManager.queryAppSettings(SdkState.getApplicationId(), false) ?: return
                val jsonString: String? = appSettings.restrictiveDataSetting
                if (jsonString == null || jsonString.length == 0) {
                    return
                }
                restrictiveParamJson = JSONObject(jsonString)
            } catch (e: Exception) {
                return
            }
            // Clearing happens only after the settings string parsed as JSON.
            restrictiveRules.clear()
            eventsWithProcessName.clear()
            var rule: RestrictiveRule?
            var ruleJSON: JSONObject?
            var restrictiveParamRuleJson: JSONObject?
            val restrictiveParamJsonKeys: Iterator<*> = restrictiveParamJson!!.keys()
            while (restrictiveParamJsonKeys.hasNext()) {
                val eventName = restrictiveParamJsonKeys.next() as String
                // This throws if the value is not an object. The outer catch then stops loading
                // and keeps the rules added so far.
                ruleJSON = restrictiveParamJson.getJSONObject(eventName)
                if (ruleJSON != null) {
                    restrictiveParamRuleJson = ruleJSON.optJSONObject("restrictive_param")
                    rule = RestrictiveRule(eventName, HashMap<String, String>())
                    // An event without "restrictive_param" gets no rule, but it can still be
                    // marked by "process_event_name".
                    if (restrictiveParamRuleJson != null) {
                        rule.restrictiveParams =
                            Utility.convertJSONObjectToStringMap(restrictiveParamRuleJson)
                        restrictiveRules.add(rule)
                    }
                    if (ruleJSON.has("process_event_name")) eventsWithProcessName.add(eventName)
                }
            }
        } catch (e: Exception) {
        } catch (th: Throwable) {
            CrashGuard.handleThrowable(this, th)
        }
    }

    /**
     * A class represents one entry of restrictive rule
     */
    class RestrictiveRule(var eventName: String, var restrictiveParams: Map<String, String>)
}
