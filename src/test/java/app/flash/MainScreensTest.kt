/*
 * Exercises the main screen and the screens around it under Robolectric: bottom-bar paging through
 * the ad layer, the flash strobe and its timing, the screen light, the flash settings switches,
 * the SOS and disco blinks, and the settings, guide and notification guide screens. The torch
 * state is read from the shadowed CameraManager, whose single camera setUp registers, and timed
 * work is driven by advancing the main looper through idle. Static SessionFlags and AppPrefs state
 * outlives a test, so setUp resets it and keeps the process resumed.
 */
package app.flash

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SessionFlags
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.InterstitialAdManager
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.ui.component.guide.GuideActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.NotificationGuideActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.setting.SettingActivity
import dialog.ExitDialog
import dialog.RateDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import prefs.PrefsUtils

/** The main screen's jobs through the real screens; the torch is Robolectric's CameraManager. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so the preferences are read from the current test's application each time.
     * FlashAlert.Preference holds the flash timings and the switch states.
     */
    private val flashPrefs get() = app.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)
    private val cameras get() = app.getSystemService(CameraManager::class.java)

    @Before
    fun setUp() {
        // Camera "0" with default characteristics, plus the flash feature, gives the app a torch
        // to switch; torch() reads its mode back.
        shadowOf(cameras).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics())
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        // Static flags: ad on tab switch starts off, and the rate dialog is allowed so the strobe
        // test can see RateDialog.
        SessionFlags.adOnTabSwitch = false
        SessionFlags.rateDialogAllowed = true
        AppPrefs.context = null // each test has its own application
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
    }

    private fun torch() = shadowOf(cameras).getTorchMode("0")

    /**
     * With the default 0 this runs only due tasks; a positive value advances the clock by that
     * many ms and runs delayed blinks and timers along the way.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The bottom bar's children are the tabs in page order, and the idle after the click lets the
     * switch and any ad shown on it settle.
     */
    private fun tab(activity: MainActivity, index: Int) {
        activity.binding.bottomBarBinding.bottomBar.getChildAt(index).performClick()
        idle()
    }

    /**
     * Pager fragments are found by the tag "f" plus the index, which relies on item ids matching
     * positions.
     */
    private inline fun <reified F> page(activity: MainActivity, index: Int): F {
        tab(activity, index)
        return activity.supportFragmentManager.findFragmentByTag("f$index") as F
    }

    /**
     * Setting progress alone is not a finger lift; onStopTrackingTouch afterwards triggers what
     * happens on release, such as saving.
     */
    private fun release(bar: SeekBar, progress: Int) {
        bar.progress = progress
        shadowOf(bar).onSeekBarChangeListener.onStopTrackingTouch(bar)
    }

    /**
     * Works only for views whose background is a ColorDrawable; any other drawable makes the cast
     * fail.
     */
    private fun background(view: View) = (view.background as ColorDrawable).color

    @Test
    fun bottomBarSwitchesPagesWithoutAndThenThroughTheAdLayer() {
        val activity = main()
        // Swiping is disabled, so pages change only through the bar.
        assertFalse(activity.binding.viewPager.isUserInputEnabled)
        for (index in listOf(1, 2, 3, 0)) {
            tab(activity, index)
            // A second per switch lets the delayed work after a tab click finish before the page
            // is checked, and each switch leaves adOnTabSwitch set.
            idle(1000)
            assertEquals(index, activity.binding.viewPager.currentItem)
            assertTrue(SessionFlags.adOnTabSwitch)
        }
        // Page 0's arrival paints the bars black; an interstitial was shown and started the daily cap window.
        val lastShown = { app.getSharedPreferences("mia_ad_pref", Context.MODE_PRIVATE).getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0) }
        assertEquals(Color.BLACK, background(activity.binding.toolbarLayout))
        assertTrue(lastShown() > 0)
        assertTrue(app.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false))
        assertTrue(app.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getLong("KEY_FIRST_TIME", 0) > 0)

        // A ready unit at its daily cap is passed over and the page still changes.
        app.getSharedPreferences("mia_ad_pref", Context.MODE_PRIVATE).edit().clear().commit()
        // The HIGH unit's count is set to maxDailyShows, so the unit is at its cap even while it
        // is loaded.
        app.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit()
            .putInt("YOUR_INTERSTITIAL_AD_UNIT_ID_HIGH", InterstitialAdManager.getInstance().maxDailyShows).commit()
        tab(activity, 1)
        idle(1000)
        assertEquals(1, activity.binding.viewPager.currentItem)
        assertEquals(0L, lastShown())
    }

    @Test
    fun guideAndSettingsIconsOpenTheirScreensAndBackExits() {
        val activity = main()
        // nextStartedActivity removes the intent it returns, so the intent from each click is read
        // separately.
        activity.binding.guide.performClick()
        assertEquals(GuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.binding.settings.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Back on the main screen finishes it without a dialog.
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun flashStrobesAtTheSavedTimesHidesTheBarsAndStopsOnTapStopAndTabArrival() {
        // With TURN_ON_CALL 300 and TURN_OFF_CALL 500 the torch stays lit for 300 ms and then dark
        // for 500 ms: on at 0, off at 300, on again at 800, as the idles below trace.
        flashPrefs.edit().putInt("TURN_ON_CALL", 300).putInt("TURN_OFF_CALL", 500).commit()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val flash = page<FlashFragment>(activity, 1)
        idle(1000)
        tab(activity, 1) // picking the shown tab again keeps the saved times
        idle(1000)
        // Strobing hides both the toolbar and the bottom card.
        flash.binding.ivStatusFlash.performClick()
        idle()
        assertTrue(torch())
        assertEquals(View.GONE, activity.binding.toolbarLayout.visibility)
        assertEquals(View.GONE, activity.binding.bottomBarBinding.cardBottom.visibility)
        idle(300)
        assertFalse(torch())
        idle(500)
        assertTrue(torch())
        // A second tap stops the strobe and brings the toolbar back; with the rate dialog allowed,
        // it also opens RateDialog.
        flash.binding.ivStatusFlash.performClick()
        assertFalse(torch())
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.visibility)
        assertTrue(ShadowDialog.getLatestDialog() is RateDialog)

        flash.binding.ivStatusFlash.performClick()
        idle()
        // A local broadcast with the action "FlashFragment" stops a running strobe and deactivates
        // the button.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("FlashFragment"))
        idle(1000)
        assertFalse(torch())
        assertFalse(flash.binding.ivStatusFlash.isActivated)

        flash.binding.ivStatusFlash.performClick()
        idle()
        // Pausing and stopping the activity turns the torch off and restores the bottom card.
        controller.pause().stop()
        assertFalse(torch())
        assertEquals(View.VISIBLE, activity.binding.bottomBarBinding.cardBottom.visibility)
    }

    @Test
    fun flashSeekBarsSaveTheTimesAndShowThemInSeconds() {
        val flash = page<FlashFragment>(main(), 1)
        // seekBarOff starts at 800 before anything is saved.
        assertEquals(800, flash.binding.seekBarOff.progress)
        // The bars save crossed keys: seekBarOff writes TURN_ON_CALL and seekBarOn writes
        // TURN_OFF_CALL. The labels show ms divided by 1000 with trailing zeros dropped, so 1500
        // reads "1.5 s" and 250 reads "0.25 s".
        release(flash.binding.seekBarOff, 1500)
        release(flash.binding.seekBarOn, 250)
        assertEquals(1500, flashPrefs.getInt("TURN_ON_CALL", 0))
        assertEquals(250, flashPrefs.getInt("TURN_OFF_CALL", 0))
        // tvOffTime uses the txt_on_time string and tvOnTime uses txt_off_time, matching the keys
        // above.
        assertEquals(app.getString(R.string.txt_on_time, "1.5 s"), flash.binding.tvOffTime.text.toString())
        assertEquals(app.getString(R.string.txt_off_time, "0.25 s"), flash.binding.tvOnTime.text.toString())
    }

    @Test
    fun screenLightSetsBrightnessColourPickedColourAndFullScreen() {
        val activity = main()
        val light = page<ScreenLightFragment>(activity, 2)
        val b = light.binding()
        // Brightness is progress over 100, so 75 gives a window brightness of 0.75 and the label
        // "75".
        b.sbBrightness.progress = 75
        assertEquals(0.75f, activity.window.attributes.screenBrightness)
        assertEquals(app.getString(R.string.txt_brightness, "75"), b.tvBrightness.text.toString())

        // Colour item 1 is #FF3D00, and picking it paints the colour box, the toolbar and the
        // bottom card.
        b.rvColor.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(Color.parseColor("#FF3D00"), background(b.rlColor))
        assertEquals(Color.parseColor("#FF3D00"), background(activity.binding.toolbarLayout))
        assertEquals(Color.parseColor("#FF3D00"), background(activity.binding.bottomBarBinding.cardBottom))
        // Each label reads on its own chip whatever the bar colour; the active chip stands apart.
        val tabs = (0 until 4).map { activity.binding.bottomBarBinding.bottomBar.getChildAt(it) as TextView }
        assertTrue(tabs.all { background(it) != it.currentTextColor })
        assertEquals(1, tabs.count { background(it) != background(tabs[0]) })

        // Done in the picker dialog inserts the picked colour at the head of the list, making six
        // items, and applies it.
        b.ivEditColor.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_done)!!.performClick()
        val picked = light.adapter!!.items[0]
        assertNotEquals("#FFFFFF", picked)
        assertEquals(6, light.adapter!!.items.size)
        assertEquals(Color.parseColor(picked), background(b.rlColor))

        // Start goes full screen: the toolbar hides and the close icon shows, and the close icon
        // reverses both.
        b.tvStart.performClick()
        assertEquals(View.GONE, activity.binding.toolbarLayout.visibility)
        assertEquals(View.VISIBLE, activity.binding.bottomBarBinding.closeIcon.visibility)
        activity.binding.bottomBarBinding.closeIcon.performClick()
        assertEquals(View.VISIBLE, activity.binding.toolbarLayout.visibility)
        assertEquals(View.GONE, activity.binding.bottomBarBinding.closeIcon.visibility)

        // Selecting the screen light tab again resets brightness to 50, a window brightness of
        // 0.5, but keeps the picked colour.
        tab(activity, 2)
        idle(1000)
        assertEquals(50, b.sbBrightness.progress)
        assertEquals(0.5f, activity.window.attributes.screenBrightness)
        assertEquals(Color.parseColor(picked), background(b.rlColor))
    }

    @Test
    fun flashSettingsSwitchesWriteTheirPreferencesAndAskForNotificationAccess() {
        val activity = main()
        // Page 0 is shown at start, so its fragment exists without a tab click.
        val settings = activity.supportFragmentManager.findFragmentByTag("f0") as SettingFlashFragment
        val b = settings.getBinding()
        val plain = mapOf(b.swNormal to "NORMAL_MODE", b.swVibrate to "VIBRATE_MODE",
            b.swSilent to "SILENT_MODE", b.swBattery to "BATTERY_MODE")
        // The plain switches start on, and a click turns each pref false and the switch off.
        for ((switch, key) in plain) {
            assertTrue(switch.isActivated)
            switch.performClick()
            assertFalse(key, flashPrefs.getBoolean(key, true))
            assertFalse(switch.isActivated)
        }
        b.swKeepFlash.performClick()
        assertTrue(flashPrefs.getBoolean("LIGHT_MODE", false))

        // Without notification access, SMS opens NotificationGuideActivity and then the listener
        // settings screen, and SMS_MODE stays off.
        b.swSms.performClick()
        assertEquals(NotificationGuideActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(activity).nextStartedActivity.action)
        assertFalse(flashPrefs.getBoolean("SMS_MODE", false))

        // Listing the app's service in enabled_notification_listeners grants access, after which
        // call, SMS and notify turn on directly.
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
            app.packageName + "/com.torreza.flashapp.ledflash.ledlight.service.NotificationService")
        for ((switch, key) in mapOf(b.swCall to "CALL_MODE", b.swSms to "SMS_MODE", b.swNotify to "NOTIFY_MODE")) {
            switch.performClick()
            assertTrue(key, flashPrefs.getBoolean(key, false))
            assertTrue(switch.isActivated)
        }
        assertTrue(b.swStatus.isActivated)
        // Status acts as a master switch: turning it off also turns call mode off.
        b.swStatus.performClick()
        assertFalse(flashPrefs.getBoolean("CALL_MODE", true))
        assertFalse(b.swCall.isActivated)
    }

    @Test
    fun sosBlinksSosOrStrobesAndStopsOnSecondTapTabArrivalAndStop() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val sos = page<SosLightsFragment>(activity, 3)
        // ivSecond is the SOS button and ivFirst the disco strobe.
        val sosButton = sos.binding.ivSecond
        val disco = sos.binding.ivFirst
        sosButton.performClick()
        idle()
        assertTrue(torch() && sosButton.isActivated)
        // The SOS blink's first lit phase is over by 200 ms; disco's is over by 100 ms.
        idle(200)
        assertFalse(torch())
        disco.performClick()
        idle()
        // Starting disco stops SOS, so only one pattern runs at a time.
        assertTrue(disco.isActivated && !sosButton.isActivated && torch())
        idle(100)
        assertFalse(torch())
        disco.performClick()
        idle(1000)
        assertFalse(torch() || disco.isActivated)

        sosButton.performClick()
        // Selecting the SOS tab again stops a running pattern.
        tab(activity, 3)
        idle(1000)
        assertFalse(torch() || sosButton.isActivated)

        disco.performClick()
        idle()
        controller.pause().stop()
        idle(1000)
        assertFalse(torch() || disco.isActivated)
    }

    @Test
    fun settingsScreenOpensLanguageShareRateAndPrivacy() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = activity.binding
        b.languageRow.performClick()
        val language = shadowOf(activity).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, language.component!!.className)
        // The extra tells LanguageActivity that it was opened from settings.
        assertTrue(language.getBooleanExtra("open_language_from_setting", false))

        b.shareRow.performClick()
        // The share chooser starts after a delay, so 250 ms is idled first.
        idle(250)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The shared text ends with details?id= followed by the package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=" + app.packageName))

        b.rateUsRow.performClick()
        val rate = ShadowDialog.getLatestDialog()
        assertTrue(rate is RateDialog)
        // Tapping the third star records is_rate; after that, the rate row shows a thank-you toast
        // instead of the dialog.
        rate.findViewById<View>(R.id.img_start_3)!!.performClick()
        assertTrue(PrefsUtils.prefs(app).getBoolean("is_rate", false))
        b.rateUsRow.performClick()
        assertEquals(app.getString(R.string.text_thank_you), ShadowToast.getTextOfLatestToast())

        // Privacy opens the policy address with ACTION_VIEW.
        b.privacyPolicyRow.performClick()
        val privacy = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertEquals("https://privacy-policy.example/policy", privacy.dataString)
    }

    @Test
    fun guideSectionsOpenAndCloseAndBackAsksFirst() {
        val activity = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        val b = activity.binding
        val sections = listOf(b.viewGuide1 to b.tvGuide1, b.viewGuide2 to b.tvGuide2,
            b.viewGuide3 to b.tvGuide3, b.viewGuide4 to b.tvGuide4)
        // Each row toggles its own text: the first click shows it and the second hides it.
        for ((row, text) in sections) {
            row.performClick()
            assertTrue(text.isShown)
            row.performClick()
            assertFalse(text.isShown)
        }
        // Back does not finish at once. It shows ExitDialog, and only the dialog's yes button
        // finishes the screen.
        b.ivBack.performClick()
        assertFalse(activity.isFinishing)
        val exit = ShadowDialog.getLatestDialog()
        assertTrue(exit is ExitDialog)
        exit.findViewById<View>(R.id.btn_yes)!!.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun notificationGuideClosesOnOk() {
        val activity = Robolectric.buildActivity(NotificationGuideActivity::class.java).setup().get()
        // The ok text finishes the screen.
        activity.getBinding().okText.performClick()
        assertTrue(activity.isFinishing)
    }
}
