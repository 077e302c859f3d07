/*
 * Feeds restrictive data settings JSON through the settings cache for app id "app" and checks its
 * two readers: the deprecated event filter and the restrictive parameter rules. Each reader loads
 * from the cache only when asked, so every test writes the settings first and then calls the
 * loader.
 */
package app.events

import app.events2.RestrictiveRuleStore
import com.facebook.appevents.AppEvent
import com.facebook.internal.FetchedAppSettings
import com.facebook.internal.FetchedAppSettingsManager
import k5.FacebookSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EventsTest {
    @Before
    fun appId() {
        // Settings are looked up under this id, so it must match the key used in settings().
        FacebookSdk.applicationId = "app"
    }

    private fun settings(json: String) {
        FetchedAppSettingsManager.settingsByAppId["app"] = FetchedAppSettings().apply { restrictiveDataSetting = json }
    }

    @Test
    fun deprecatedEventsAreDroppedOnceEnabled() {
        // "old" is a deprecated event; "buy" and "view" are not, and each of them gets a param
        // config, with "view" getting an empty list.
        settings("""{"old":{"is_deprecated_event":true},"buy":{"deprecated_param":["p"]},"view":{}}""")
        DeprecatedEventManager.loadConfigs()
        val events = mutableListOf(AppEvent("old"), AppEvent("buy"))
        // With filtering disabled the list is left as it is; once enabled, only "old" is removed.
        DeprecatedEventManager.enabled = false
        DeprecatedEventManager.filterDeprecatedEvents(events)
        assertEquals(2, events.size)
        DeprecatedEventManager.enabled = true
        DeprecatedEventManager.filterDeprecatedEvents(events)
        assertEquals(listOf("buy"), events.map { it.name })
        val configs = DeprecatedEventManager.deprecatedParamConfigs.associate { it.eventName to it.deprecatedParams }
        assertEquals(mapOf("buy" to listOf("p"), "view" to listOf<String>()), configs)
    }

    @Test
    fun rulesMatchEventAndParamAndBadSettingsKeepThem() {
        settings("""{"purchase":{"restrictive_param":{"email":"1"}},"x":{"process_event_name":true}}""")
        RestrictiveRuleStore.loadRules()
        // A rule matches on both event and parameter: "purchase" with "email" gives "1", while
        // another parameter, or an event without restrictive_param, gives null.
        assertEquals("1", RestrictiveRuleStore.getMatchedRuleType("purchase", "email"))
        assertNull(RestrictiveRuleStore.getMatchedRuleType("purchase", "phone"))
        assertNull(RestrictiveRuleStore.getMatchedRuleType("x", "email"))
        // Unparseable JSON leaves the previous rules in place, while a valid new setting replaces
        // them entirely, so email no longer matches.
        settings("not json")
        RestrictiveRuleStore.loadRules()
        assertEquals("1", RestrictiveRuleStore.getMatchedRuleType("purchase", "email"))
        settings("""{"purchase":{"restrictive_param":{"phone":"2"}}}""")
        RestrictiveRuleStore.loadRules()
        assertNull(RestrictiveRuleStore.getMatchedRuleType("purchase", "email"))
        assertEquals("2", RestrictiveRuleStore.getMatchedRuleType("purchase", "phone"))
    }
}
