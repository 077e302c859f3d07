/*
 * Splash screen that prepares ads, consent and an intro video, then moves on to the language
 * screen. The base class calls initRemoteConfig, which sets session flags, initializes Mobile Ads,
 * configures and fetches Firebase Remote Config, starts either the consent thread or a consent
 * request, and loops a muted raw video in ExoPlayer. The static loadAds reads remote flags to
 * preload native ads into two AdStore slots and an adaptive banner. It then either schedules four
 * splash interstitials, whose delay tasks, timeout tasks and flags share state on the AdmobManager
 * singleton, or opens the language screen at once. The RemoteConfigCallback onComplete sets
 * adReady, and a later onResume then posts a task that shows the ad and opens the language screen
 * when it finishes.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.splash

import app.ads3.AdRemoteConfig
import app.ads3.AdStore
import app.ads3.ClearOnFailListener
import app.ads3.NativeAdSlot1ListenerA
import app.ads3.NativeAdSlot1ListenerB
import app.ads3.NativeAdSlot2ListenerA
import app.ads3.NativeAdSlot2ListenerB
import app.ads3.RemoteConfigSettingsInit
import adlistener.AdEventListener
import admob.AdmobManager
import admob.BannerAdListener
import admob.FirstDelayTask
import admob.FirstSplashAdListener
import admob.FirstSplashCallback
import admob.FirstTimeoutTask
import admob.FourthSplashAdListener
import admob.FourthSplashCallback
import admob.SecondSplashAdListener
import admob.SecondSplashCallback
import admob.SplashDelayTask
import admob.SplashTimerTask
import admob.ThirdSplashAdListener
import admob.ThirdSplashCallback
import app.ads2.AdManager
import analytics.EventLogger
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import appopen.AppOpenTracker
import com.applovin.impl.SecondTimeoutTask
import com.applovin.impl.mediation.SplashResumeShowTask
import com.facebook.shimmer.ShimmerFrameLayout
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import consent.ConsentManager
import consentparams.ConsentRequest
import app.binding.SplashBinding
import app.volume.ConnectivityChecker
import splashflow.ConsentFlowThread
import splashflow.MobileAdsInitListener
import splashflow.PlayerListener
import splashflow.SplashBaseActivity
import splashflow.SplashCallback
import tasks.DeferredTask
import utils.ActivityUtils

/**
 * Suppresses the lint warning about a custom splash activity.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashBaseActivity<SplashBinding>(), AdRemoteConfig.RemoteConfigCallback {
    override val layoutId: Int = R.layout.activity_splash

    companion object {
        @JvmStatic
        fun loadAds(activity: SplashActivity) {
                // "first_open_app" defaults to false and picks which loader of each pair runs: the
                // four-unit prioritized chain when it is false, the single-unit loader when it is
                // true.
                val isFirstOpen1 = activity.prefs().getBoolean("first_open_app", false)
            // A non-null slot means a native ad is already held, so both loads for that slot are
            // skipped.
            if(AdStore.nativeAdSlot1==null) {
                    // Each remote flag resolves to false while remote config is not ready or when
                    // reading throws, so ads stay off until a fetch has completed.
                    val nativeLanguage = try {
                    if (AdRemoteConfig.remoteConfigReady) {
                        AdRemoteConfig.remoteConfig.getBoolean("native_language")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // Example: on a fresh install with native_language true and a valid activity,
                // loadPrioritizedAds runs with four unit ids and listener A.
                if (nativeLanguage && ActivityUtils.isActivityValid(activity) && !isFirstOpen1) {

                        AdManager.getInstance().loadPrioritizedAds(
                            activity,
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_1",
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_2",
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_3",
                            "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID_4",
                            R.layout.layout_native_language,
                            NativeAdSlot1ListenerA()
                        )
                    
                }
                
                val nativeLanguage2 = try {
                    if (AdRemoteConfig.remoteConfigReady) {
                        AdRemoteConfig.remoteConfig.getBoolean("native_language_2")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // The first-open conditions here and above are opposite, so at most one of the two
                // slot-1 loads runs per call.
                if (nativeLanguage2 && ActivityUtils.isActivityValid(activity) &&isFirstOpen1) {
                
                        AdManager.getInstance().loadNativeAd(activity, "YOUR_NATIVE_LANGUAGE_2_AD_UNIT_ID", R.layout.layout_native_language, NativeAdSlot1ListenerB())
                    
                }
            }
            
            // The same preference is read again for slot 2, which follows the same pattern with
            // the click flags and listeners for slot 2.
            val isFirstOpen2 = activity.prefs().getBoolean("first_open_app", false)
            if(AdStore.nativeAdSlot2==null) {
                    val nativeLanguageClick = try {
                    if (AdRemoteConfig.remoteConfigReady) {
                        AdRemoteConfig.remoteConfig.getBoolean("native_language_click")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                // Example: native_language_click true on a first open (preference still false)
                // selects the prioritized chain with NativeAdSlot2ListenerA.
                if (nativeLanguageClick && ActivityUtils.isActivityValid(activity) && !isFirstOpen2) {
                    
                        AdManager.getInstance().loadPrioritizedAds(
                            activity,
                            "YOUR_NATIVE_LANGUAGE_CLICK_AD_UNIT_ID_1",
                            "YOUR_NATIVE_LANGUAGE_CLICK_AD_UNIT_ID_2",
                            "YOUR_NATIVE_LANGUAGE_CLICK_AD_UNIT_ID_3",
                            "YOUR_NATIVE_LANGUAGE_CLICK_AD_UNIT_ID_4",
                            R.layout.layout_native_language,
                            NativeAdSlot2ListenerA()
                        )
                    
                }

                val nativeLanguageClick2 = try {
                    if (AdRemoteConfig.remoteConfigReady) {
                        AdRemoteConfig.remoteConfig.getBoolean("native_language_2_click")
                    } else {
                        false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (nativeLanguageClick2 && ActivityUtils.isActivityValid(activity) &&isFirstOpen2) {
                    
                        AdManager.getInstance().loadNativeAd(activity, "YOUR_NATIVE_LANGUAGE_2_CLICK_AD_UNIT_ID", R.layout.layout_native_language, NativeAdSlot2ListenerB())
                    
                }
            }
            // The banner runs only with both a connection and the banner_splash flag; otherwise
            // this container is emptied.
            val frBanner = activity.binding.container
            val isBannerSplash = try {
                if (AdRemoteConfig.remoteConfigReady) {
                    AdRemoteConfig.remoteConfig.getBoolean("banner_splash")
                } else {
                    false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            if (ConnectivityChecker.isConnected(activity) && isBannerSplash) {
                AdManager.getInstance()
                val bannerCallback = ClearOnFailListener(frBanner)
                val admobManager = AdmobManager.getInstance()
                // Both views must exist in the layout: the non-null assertions run before the try,
                // so a missing view throws out of loadAds.
                val bannerContainer = activity.findViewById<FrameLayout>(R.id.banner_container)!!
                val shimmerBanner = activity.findViewById<ShimmerFrameLayout>(R.id.shimmer_container_banner)!!
                AppOpenTracker.getInstance()
                // The shimmer is shown and animated as a placeholder in the banner area while the
                // ad loads.
                shimmerBanner.visibility = View.VISIBLE
                shimmerBanner.startShimmer()
                try {
                    val adView = AdView(activity)
                    adView.adUnitId = "YOUR_BANNER_SPLASH_AD_UNIT_ID"
                    bannerContainer.addView(adView)
                    // The screen width is converted to dp for the adaptive size, e.g. 1080 px at
                    // density 2.625 gives 411 dp.
                    val defaultDisplay = activity.windowManager.defaultDisplay
                    val metrics = DisplayMetrics()
                    defaultDisplay.getMetrics(metrics)
                    // Adaptive banner sized to the screen width in dp
                    val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                        activity,
                        (metrics.widthPixels / metrics.density).toInt()
                    )
                    val height = adSize.height
                    // The placeholder height is set from the ad height converted to pixels and
                    // rounded with +0.5, e.g. 50 dp × 2.625 = 131.25 + 0.5, which truncates to 131
                    // px.
                    shimmerBanner.layoutParams.height =
                        (height * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
                    adView.setAdSize(adSize)
                    adView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // The listener receives the shimmer, the banner container, the view and the
                    // ClearOnFailListener wrapping the outer container, so it can update them when
                    // the load result arrives.
                    adView.adListener = BannerAdListener(admobManager, shimmerBanner, bannerContainer, bannerCallback, adView)
                    adView.loadAd(AdRequest.Builder().build())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                frBanner.removeAllViews()
            }

            // Interstitials need both the remote image flag and a connection; otherwise the splash
            // leaves immediately through openLanguageScreen.
            if (AdRemoteConfig.isInterSplashImageEnabled() && ConnectivityChecker.isConnected(activity)) {
                AdManager.getInstance()
                // One SplashCallback is shared by the four per-slot callbacks, so all four slots
                // report to the same activity callback.
                val splashCallback = SplashCallback(activity)
                val admobManager = AdmobManager.getInstance()
                // All four finished flags are reset before any load starts, so values left on the
                // singleton from an earlier splash cannot affect this run.
                admobManager.firstInterFinished = false
                admobManager.secondInterFinished = false
                admobManager.thirdInterFinished = false
                admobManager.fourthInterFinished = false

                // First splash interstitial: 5 s delay task and 30 s timeout
                val firstCallback = FirstSplashCallback(admobManager, splashCallback)
                admobManager.firstInterTimedOut = false
                AppOpenTracker.getInstance()
                // Each slot posts one task at 5000 ms and a timeout at 30000 ms; the timeout's
                // Handler and task are stored on AdmobManager so other code can reach them later.
                Handler(Looper.getMainLooper()).postDelayed(FirstDelayTask(admobManager, activity, firstCallback), 5000)
                Handler().also { admobManager.highHandler = it }
                    .postDelayed(FirstTimeoutTask(admobManager, activity, firstCallback).also { admobManager.highTimeoutTask = it }, 30000)
                // isInterLoading is set to true right before each of the four loadInterstitial
                // calls.
                admobManager.isInterLoading = true
                admobManager.loadInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID_1", FirstSplashAdListener(admobManager, activity, firstCallback))

                // Second splash interstitial
                val secondCallback = SecondSplashCallback(admobManager, splashCallback)
                // The timed-out and shown flags for the second slot are cleared before its tasks
                // are posted and its load starts.
                admobManager.secondInterTimedOut = false
                admobManager.secondInterShown = false
                AppOpenTracker.getInstance()
                Handler().postDelayed(SplashTimerTask(admobManager, secondCallback, 1), 5000)
                Handler().also { admobManager.secondHandler = it }
                    .postDelayed(SecondTimeoutTask(5, admobManager, secondCallback).also { admobManager.secondTimeoutTask = it }, 30000)
                admobManager.isInterLoading = true
                admobManager.loadInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID_2", SecondSplashAdListener(admobManager, activity, secondCallback))

                // Third splash interstitial
                val thirdCallback = ThirdSplashCallback(admobManager, splashCallback)
                // The third slot clears its destroyed and show-on-load flags before scheduling, as
                // the fourth does below.
                admobManager.isHighDestroyed = false
                admobManager.showOnLoadHigh = false
                AppOpenTracker.getInstance()
                Handler().postDelayed(SplashDelayTask(4, admobManager, thirdCallback), 5000)
                Handler().also { admobManager.thirdHandler = it }
                    .postDelayed(SplashTimerTask(admobManager, thirdCallback, 0).also { admobManager.thirdTimeoutTask = it }, 30000)
                admobManager.isInterLoading = true
                admobManager.loadInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID_3", ThirdSplashAdListener(admobManager, activity, thirdCallback))

                // Fourth splash interstitial
                val fourthCallback = FourthSplashCallback(admobManager, splashCallback)
                admobManager.isNormalDestroyed = false
                admobManager.showOnLoadNormal = false
                AppOpenTracker.getInstance()
                Handler().postDelayed(SplashDelayTask(0, admobManager, fourthCallback), 5000)
                Handler().also { admobManager.fourthHandler = it }
                    .postDelayed(DeferredTask(5, admobManager, fourthCallback).also { admobManager.fourthTimeoutTask = it }, 30000)
                admobManager.isInterLoading = true
                admobManager.loadInterstitial(activity, "YOUR_INTER_SPLASH_AD_UNIT_ID_4", FourthSplashAdListener(admobManager, activity, fourthCallback))
            } else {
                activity.openLanguageScreen()
            }
        }
    }

    /**
     * Set only by the remote config callback; until then onResume does nothing, so showing the
     * splash ad waits for that signal.
     */
    private var adReady: Boolean = false
    override fun onComplete() {
        adReady = true
    }

    override fun onResume() {
        super.onResume()
        // When ready and the image flag is on, SplashResumeShowTask is posted for 1000 ms later,
        // and its listener opens the language screen when the ad flow completes.
        if(adReady) {
            if (AdRemoteConfig.isInterSplashImageEnabled()) {
                AdManager.getInstance()
                val adEventListener = object : AdEventListener {
                    override fun onComplete() {
                        openLanguageScreen()
                    }
                }
                val admobManager = AdmobManager.getInstance()
                Handler(mainLooper).postDelayed(SplashResumeShowTask(admobManager, this, adEventListener, 3), 1000)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task, so back leaves the
        // app instead of returning anywhere.
        finishAffinity()
    }
    // Declare ExoPlayer instance
    private var player: ExoPlayer? = null

    override fun onDestroy() {
        // The player is released before super.onDestroy and nulled, so any later null-safe player
        // call does nothing.
        player?.release()
        player = null
        super.onDestroy()
    }

    override fun initRemoteConfig() {
        // Session flags are set before any ad or consent work starts.
        androidx.lifecycle.SessionFlags.adOnTabSwitch = false
        androidx.lifecycle.SessionFlags.rateDialogAllowed = true

        // Initialize AdMob
        MobileAds.initialize(this, MobileAdsInitListener())
        // The callback is registered and the instance stored before the fetch starts.
        AdRemoteConfig.callback = this
        AdRemoteConfig.remoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = remoteConfigSettings(RemoteConfigSettingsInit)
        val remoteConfig = AdRemoteConfig.remoteConfig
        // Settings and defaults are applied asynchronously before fetchAndActivate, so the
        // defaults act as values until a fetch is activated.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(AdRemoteConfig.defaults)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener(androidx.datastore.preferences.protobuf.RemoteConfigCompleteListener(12))
        AdRemoteConfig.remoteConfig = AdRemoteConfig.remoteConfig
        val isAgreed = prefs().getBoolean("key_confirm_consent", false)
        val isGlobal =
            prefs().getBoolean(
                "key_is_user_global",
                false
            )
        // Consent already given, a global user or an invalid activity start ConsentFlowThread
        // directly; otherwise an event is logged and ConsentManager requests consent for this
        // activity.
        if (isAgreed || isGlobal || !ActivityUtils.isActivityValid(this)) {
            ConsentFlowThread(this).start()
        } else {
            EventLogger.getInstance().logEvent(null, "new_load_consent_1")
            val consentRequest = ConsentRequest()
            consentRequest.activity = this
            ConsentManager.requestConsent(consentRequest)
        }
        // The URI points at the raw loading video inside this package, built from the package name
        // and resource id.
        val uriString = "android.resource://$packageName/${R.raw.loading}"

        // Initialize ExoPlayer
        val renderersFactory = DefaultRenderersFactory(this).setEnableDecoderFallback(true)
        player = ExoPlayer.Builder(this).setRenderersFactory(renderersFactory).build()
        binding.playerView.player = player

        // Define MediaItem
        val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(uriString))

        // Set the media item
        player?.setMediaItems(listOf(mediaItem))

        // Prepare the player
        player?.prepare()

        // Set volume to zero
        player?.setVolume(0.0f)

        // Set repeat mode to loop continuously
        player?.setRepeatMode(Player.REPEAT_MODE_ONE)

        // Start playback
        player?.setPlayWhenReady(true)
        // PlayerListener is attached after playback is requested and receives this activity.
        player?.addListener(PlayerListener(this))

        player?.setPlayWhenReady(true)
    }
    /**
     * Called from the else branch of loadAds and from the listener posted in onResume; the extra
     * records this class's simple name as the source screen.
     */
    fun openLanguageScreen() {
        // Create an intent to launch the next activity
        val intent = Intent(this, LanguageActivity::class.java)
        intent.putExtra(
            "key_tracking_screen_from",
            SplashActivity::class.java.simpleName
        )
        // Start the next activity
        startActivity(intent)
        // The transition override comes right after startActivity, and finish then removes the
        // splash so back cannot return to it.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finish the current activity
        finish()
    }
}
