/*
 * Sets up the process-wide application object. It keeps a static handle to itself, builds one ad
 * configuration and hands it to the ad manager, and starts Adjust tracking when that configuration
 * enables it. It then initializes mobile ads, the interstitial and app-open managers, and
 * SocialSdk. Order in onCreate matters because later steps read fields set earlier. A companion
 * helper maps the device's system language onto one of the app's supported language entries.
 */
package com.torreza.flashapp.ledflash.ledlight.app

import android.annotation.SuppressLint
import android.app.Application
import android.content.res.Resources
import android.os.Build
import android.webkit.WebView
import androidx.datastore.preferences.protobuf.AttributionChangedListener
import androidx.lifecycle.SessionFlags
import androidx.lifecycle.ProcessLifecycleOwner
import adjustevents.EventTrackingSucceededListener
import adjustfailures.EventTrackingFailedListener
import callbacks.SessionTrackingSucceededListener
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.ads.mia.admob.AppOpenManager
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.ui.component.language.LanguageActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.ob.OnBoardingActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.permission.PermissionActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.splash.SplashActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import ads.AdsInitializationListener
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import base.AdsApplication
import config.AdjustConfigItem
import config.GamAdConfig
import language.LanguageItem
import social.SocialSdk
import tracking.AdjustState

class GlobalApp : AdsApplication() {

        companion object {
            /**
             * The field holds the Application object, which lives as long as the process, so the
             * lint leak warning is suppressed.
             */
            @SuppressLint("StaticFieldLeak")
            lateinit var instance: GlobalApp
            /**
             * Returns the LanguageItem whose code equals the primary system language, or null when
             * that language isn't supported. For example, "fil" passes the list check and matches
             * the Filipino entry. "ar" leaves languageCode empty, which no entry's code equals, so
             * null comes back.
             */
            fun findLanguageItem(): LanguageItem? {
                val languageAppCode: String =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Resources.getSystem() reads the device configuration, not the app's, so
                        // a locale chosen inside the app doesn't change this result; index 0 is
                        // the user's first preferred locale.
                        Resources.getSystem().configuration.locales.get(0).language
                    } else {
                        Resources.getSystem().configuration.locale.language
                    }
                // This list and the entries below hold the same 22 codes, so any code that passes
                // this check finds an entry in the scan.
                val listLanguage = arrayListOf(
                    "cs",
                    "de", "en", "es", "fil", "fr", "hi", "hr", "in", "it",
                    "ko", "ja", "ms", "nl", "pl", "pt", "ru", "sr", "sv", "tr", "vi", "zh"
                )
                var languageCode: String? = ""
                if (languageAppCode in listLanguage) {
                    languageCode = languageAppCode
                }
                var languageItem: LanguageItem? = null
                // The scan is linear and stops at the first match. Indonesian is listed as "in",
                // the code java.util.Locale reports for it, so a literal "id" would not match.
                for (item in arrayListOf(
                    LanguageItem("Hindi", "hi", false, R.drawable.ic_hindi),
                    LanguageItem("Spanish", "es", false, R.drawable.ic_spanish),
                    LanguageItem("Croatian", "hr", false, R.drawable.ic_croatia),
                    LanguageItem("Czech", "cs", false, R.drawable.ic_czech_republic),
                    LanguageItem("Dutch", "nl", false, R.drawable.ic_dutch),
                    LanguageItem("English", "en", false, R.drawable.ic_english),
                    LanguageItem("Filipino", "fil", false, R.drawable.ic_filipino),
                    LanguageItem("French", "fr", false, R.drawable.ic_france),
                    LanguageItem("German", "de", false, R.drawable.ic_german),
                    LanguageItem("Indonesian", "in", false, R.drawable.ic_indonesian),
                    LanguageItem("Italian", "it", false, R.drawable.ic_italian),
                    LanguageItem("Japanese", "ja", false, R.drawable.ic_japanese),
                    LanguageItem("Korean", "ko", false, R.drawable.ic_korean),
                    LanguageItem("Malay", "ms", false, R.drawable.ic_malay),
                    LanguageItem("Polish", "pl", false, R.drawable.ic_polish),
                    LanguageItem("Portuguese", "pt", false, R.drawable.ic_portugal),
                    LanguageItem("Russian", "ru", false, R.drawable.ic_russian),
                    LanguageItem("Serbian", "sr", false, R.drawable.ic_serbian),
                    LanguageItem("Swedish", "sv", false, R.drawable.ic_swedish),
                    LanguageItem("Turkish", "tr", false, R.drawable.ic_turkish),
                    LanguageItem("Vietnamese", "vi", false, R.drawable.ic_vietnamese),
                    LanguageItem("China", "zh", false, R.drawable.ic_china)
                )) {
                    if (languageCode != item.code) continue
                    languageItem = item
                    break
                }
                return languageItem
            }
        }

    override fun onCreate() {
        super.onCreate()
        // Assigned first so anything reading GlobalApp.instance during the rest of startup sees
        // it; reading it before onCreate runs throws UninitializedPropertyAccessException.
        instance = this
        adConfig = GamAdConfig()
        adConfig.isSandbox = false
        val testDeviceIds = ArrayList<String>()
        adConfig.testDeviceIds = testDeviceIds
        // isAppOpenEnabled, the client token and the interstitial timeout are assigned again
        // below, and the later values are the ones that hold: app-open ends enabled and the
        // timeout ends at 30.
        adConfig.isAppOpenEnabled = false
        adConfig.facebookClientToken = "client_token"
        adConfig.facebookInterstitialTimeoutSeconds = 0
        adConfig.isSandbox = false
        // This must be set before the Adjust block, which reads the application back through
        // adManager.config.
        adConfig.application = this
        val appToken = resources.getString(R.string.adjust_token)
        val adjustConfig = AdjustConfigItem()
        adjustConfig.isEnabled = true
        adjustConfig.appToken = appToken
        adConfig.adjustConfig = adjustConfig
        adConfig.facebookClientToken = resources.getString(R.string.facebook_client_token)
        adConfig.appOpenAdUnitId = "ca-app-pub-0000000000000000/0000000000"
        adConfig.isAppOpenEnabled = true
        adConfig.facebookInterstitialTimeoutSeconds = 30
        adConfig.interstitialAdUnitId = "YOUR_TOKEN"
        val adManager = AdManager.getInstance()
        adManager.config =
            adConfig
                ?: throw RuntimeException("Cant not set GamAdConfig null")
        // A null adjustConfig counts as disabled through the false default.
        if (adConfig.adjustConfig?.isEnabled ?: false) {
            AdjustState.enabled = true
            // isSandbox is false at this point, so Adjust runs against the production environment.
            val environment = if (adConfig.isSandbox) "sandbox" else "production"
            val adjustSdkConfig = AdjustConfig(adManager.config.application, adConfig.adjustConfig.appToken, environment)
            adjustSdkConfig.setLogLevel(LogLevel.VERBOSE)
            adjustSdkConfig.setPreinstallTrackingEnabled(true)
            adjustSdkConfig.setOnAttributionChangedListener(AttributionChangedListener())
            adjustSdkConfig.setOnEventTrackingSucceededListener(EventTrackingSucceededListener())
            adjustSdkConfig.setOnEventTrackingFailedListener(EventTrackingFailedListener())
            adjustSdkConfig.setOnSessionTrackingSucceededListener(SessionTrackingSucceededListener(0))
            adjustSdkConfig.setOnSessionTrackingFailedListener(SessionFlags())
            adjustSdkConfig.setSendInBackground(true)
            // Every listener and flag has to be on the config before this call, since
            // Adjust.onCreate starts the SDK with it.
            Adjust.onCreate(adjustSdkConfig)
            // Registered after Adjust has started, so these callbacks receive activity lifecycle
            // events from here on.
            adManager.config.application.registerActivityLifecycleCallbacks(AdManager.AdjustLifecycleCallbacks())
        }
        val interstitialAdManager = InterstitialAdManager.getInstance()
        // WebView data must be kept apart per process on Android P and newer
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = Application.getProcessName()
            if (packageName != processName) {
                // setDataDirectorySuffix has to run before any WebView is created in the process,
                // which is why it comes before MobileAds.initialize. The main process, whose name
                // equals packageName, keeps the default directory. A secondary process such as
                // "<package>:ads" gets its own suffix.
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(this, AdsInitializationListener())
        // testDeviceIds is the empty list built above, so no device is registered as a test
        // device.
        MobileAds.setRequestConfiguration(
            RequestConfiguration.Builder().setTestDeviceIds(adConfig.testDeviceIds).build()
        )
        interstitialAdManager.adUnitId = adConfig.interstitialAdUnitId
        interstitialAdManager.context = this
        // True here because of the second assignment above, so the app-open manager is always
        // wired up.
        if (adConfig.isAppOpenEnabled) {
            val manager = AppOpenManager.getInstance()
            val application = adConfig.application
            val appOpenAdUnitId = adConfig.appOpenAdUnitId
            manager.showingAd = false
            manager.application = application
            // The manager is registered both for activity callbacks and as a process lifecycle
            // observer, so it hears about single screens and about the whole app moving between
            // foreground and background.
            application.registerActivityLifecycleCallbacks(manager)
            ProcessLifecycleOwner.get().lifecycle.addObserver(manager)
            manager.adUnitId = appOpenAdUnitId
        }
        // Assigned before SocialSdk.initialize so the token is in place when the SDK starts.
        SocialSdk.clientToken = adConfig.facebookClientToken
        SocialSdk.initialize(this)
        InterstitialAdManager.getInstance().appOpenEnabled = true
        InterstitialAdManager.getInstance().isPersistent = true
        // Splash, language, onboarding and permission screens are each passed to the app-open
        // manager's excludeActivity.
        AppOpenManager.getInstance().excludeActivity(SplashActivity::class.java)
        AppOpenManager.getInstance().excludeActivity(LanguageActivity::class.java)
        AppOpenManager.getInstance().excludeActivity(OnBoardingActivity::class.java)
        AppOpenManager.getInstance().excludeActivity(PermissionActivity::class.java)
    }
}
