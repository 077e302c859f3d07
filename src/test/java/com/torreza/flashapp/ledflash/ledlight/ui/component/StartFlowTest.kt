/*
 * Walks the first-run screens under Robolectric, building each activity on its own and checking
 * both its views and the intent it starts next. The ad slots in the process-wide AdStore are
 * emptied before every test. Screens that move on by themselves are polled with nextScreen(),
 * which interleaves short real sleeps with simulated main-looper time so work off the main thread
 * can finish.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.net.ConnectivityManager
import android.view.View
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.admodel.NativeAd2
import app.ads3.AdStore
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.ads.mia.admob.AppOpenManager
import com.google.android.exoplayer2.Player
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.GlobalApp
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.ob.OnBoardingActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.permission.PermissionActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import prefs.PrefsUtils
import tracking.AdjustState
import java.util.concurrent.TimeUnit

/** The first run, screen by screen: app start, splash, language, onboarding, permissions. */
@RunWith(RobolectricTestRunner::class)
class StartFlowTest {
    /**
     * Robolectric creates the manifest's application, so this cast relies on the manifest naming
     * GlobalApp.
     */
    private val app = RuntimeEnvironment.getApplication() as GlobalApp

    /** The screen the activity opens by itself, letting main-looper time (and the consent thread) run. */
    private fun nextScreen(activity: Activity, tries: Int = 600, stepMillis: Long = 100): Intent? {
        // The defaults give 600 tries of 100 ms, a minute of simulated time; null means the
        // activity started nothing in that span.
        repeat(tries) {
            shadowOf(activity).nextStartedActivity?.let { return it }
            // The short real sleep gives a background thread wall-clock time, because idling the
            // looper advances only simulated time.
            Thread.sleep(2)
            ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS)
        }
        return null
    }

    /** Native ads preloaded by an earlier test stay in the process-wide store; each screen starts without. */
    @Before
    fun emptyAdStore() {
        AdStore.nativeAdSlot1 = null; AdStore.nativeAdSlot2 = null; AdStore.nativeAdSlot3 = null
        AdStore.nativeAdSlot4 = null; AdStore.nativeAdSlot5 = null; AdStore.nativeAdSlot6 = null
    }

    @Test
    fun appStartConfiguresAdsAndAttribution() {
        // App start must have published itself as GlobalApp.instance and handed its ad
        // configuration, attribution flag and ad unit ids to the ad managers.
        assertSame(app, GlobalApp.instance)
        assertSame(app.adConfig, AdManager.getInstance().config)
        assertTrue(AdjustState.enabled)
        assertEquals("YOUR_TOKEN", InterstitialAdManager.getInstance().adUnitId)
        assertSame(app, AppOpenManager.getInstance().application)
        assertEquals("ca-app-pub-0000000000000000/0000000000", AppOpenManager.getInstance().adUnitId)
    }

    @Test
    fun deviceLanguageMapsToItsItem() {
        // Changing the qualifiers switches the device locale. German has an item in the list and
        // Arabic has none, so the second lookup returns null.
        RuntimeEnvironment.setQualifiers("de")
        assertEquals("German", GlobalApp.findLanguageItem()?.name)
        RuntimeEnvironment.setQualifiers("ar")
        assertNull(GlobalApp.findLanguageItem())
    }

    @Test
    fun splashSettlesConsentAndGoesOnToLanguageThroughTheInterstitialRace() {
        // The app is in the foreground, as splash interstitials only show then.
        (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.RESUMED
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        val video = splash.binding.playerView.player!!
        // The splash video plays muted, loops a single item and starts without a tap.
        assertTrue(video.volume == 0f && video.repeatMode == Player.REPEAT_MODE_ONE && video.playWhenReady)
        assertEquals(LanguageActivity::class.java.name, nextScreen(splash)?.component?.className)
        // Reaching the language screen also leaves key_is_user_global stored as true.
        assertTrue(PrefsUtils.prefs(app).getBoolean("key_is_user_global", false))
        // Slot 1 showed (cleared once shown); slots 3 and 4 were filled by their load listeners.
        val race = InterstitialAdManager.getInstance()
        assertTrue(race.interSplashHigh1 == null && race.interSplashHigh3 != null && race.interSplashAd != null)
        // The finished splash lets go of its looping video.
        assertTrue(video.playbackState != Player.STATE_IDLE)
        // Destroying the activity must bring the player back to the idle state.
        controller.pause().stop().destroy()
        assertEquals(Player.STATE_IDLE, video.playbackState)
    }

    @Test
    fun splashOfflineGoesStraightOnToLanguage() {
        // A null active network is how the device looks offline to the splash.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // No interstitial is awaited: the language screen opens within 2 s, before the race's 5 s mark.
        assertEquals(LanguageActivity::class.java.name, nextScreen(splash, 2000, 1)?.component?.className)
    }

    @Test
    fun languageDoneSavesTheOnePickedAndOpensOnboardingInThatLanguage() {
        val screen = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        val list = screen.getBinding().list
        assertEquals(View.GONE, screen.getBinding().image.visibility)
        // Clicking the third row picks it; the done image stays hidden until a language is picked.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(View.VISIBLE, screen.getBinding().image.visibility)
        // Exactly one item is selected, the one clicked.
        assertEquals(listOf(false, false, true, false, false, false), screen.adapter!!.items.map { it.selected })
        val code = screen.adapter!!.items[2].code
        // The image acts as the done button: it saves the picked code and opens onboarding.
        screen.getBinding().image.performClick()
        assertEquals(code, PrefsUtils.prefs(app).getString("KEY_LANGUAGE", null))
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(OnBoardingActivity::class.java.name, next.component?.className)
        // Onboarding is built with the intent the language screen started, and its resources must
        // already use the saved language.
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java, next).setup().get()
        assertEquals(code, onboarding.resources.configuration.locales[0].language)
    }

    @Test
    fun onboardingPagesWithNextToStartThenLeavesForPermissions() {
        val screen = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        AdStore.nativeAdSlot5 = NativeAd2(0, null) // the full-screen ad arrives once the pages are built
        // Two Next clicks move from page 0 to page 2, idling after each so the page change
        // settles. On the last page the button reads Start, and a third click leaves.
        repeat(2) { screen.binding.tvGetStart.performClick(); ShadowLooper.idleMainLooper() }
        assertEquals(2, screen.binding.viewPager.currentItem)
        assertEquals("Start", screen.binding.tvGetStart.text.toString())
        screen.binding.tvGetStart.performClick()
        assertEquals(PermissionActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }

    @Test
    fun permissionShowsEachGrantAndContinueOnlyWhenBothAreGranted() {
        val controller = Robolectric.buildActivity(PermissionActivity::class.java).setup()
        val screen = controller.get()
        assertEquals(View.GONE, screen.binding.tvYes.visibility)
        // Tapping the camera row requests CAMERA alone.
        screen.binding.cameraRow.performClick()
        assertEquals(Manifest.permission.CAMERA, shadowOf(screen).lastRequestedPermission.requestedPermissions.single())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Granting does not touch the views; the screen checks again on resume, so the test pauses
        // and resumes it.
        controller.pause().resume()
        // Only the camera indicator turns on, and Continue stays hidden while the phone-state
        // grant is missing.
        assertTrue(screen.binding.ivPermission.isActivated && !screen.binding.ivIcon.isActivated)
        assertEquals(View.GONE, screen.binding.tvYes.visibility)
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        controller.pause().resume()
        assertEquals(View.VISIBLE, screen.binding.tvYes.visibility)
        // The opaque "Continue" covers the grey one, so one label shows at a time.
        val inactive = screen.findViewById<View>(R.id.tv_no)!!
        // Layout runs on the looper, so the looper is idled before bounds are compared.
        ShadowLooper.idleMainLooper()
        assertTrue(screen.binding.tvYes.right == inactive.right && screen.binding.tvYes.left <= inactive.left)
        assertTrue(screen.binding.tvYes.background.opacity == PixelFormat.OPAQUE)
        screen.binding.tvYes.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component?.className)
    }
}
