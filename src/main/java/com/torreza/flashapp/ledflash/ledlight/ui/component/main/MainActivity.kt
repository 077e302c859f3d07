/*
 * Hosts the main screen: a view pager driven by the bottom bar, plus guide and settings buttons.
 * onResume turns app-open resume ads on only when the remote flag, the network and
 * notification-listener access all agree. initData records that the main screen was reached
 * (LanguageActivity reads this to pick its ad variants), may turn resume ads off after a delay,
 * and loads an interstitial whose config is built only once and kept in AdStore.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.main

import app.ads2.AdManager
import admodels.AdStatusHolder
import admodels.InterstitialAdConfig
import app.ads3.AdRemoteConfig
import app.ads3.AdStore
import app.ads3.EmptyAdListener
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import app.binding.AbstractMainBinding
import com.ads.mia.admob.AppOpenManager
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.GlobalApp
import com.torreza.flashapp.ledflash.ledlight.ui.component.guide.GuideActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.setting.SettingActivity
import app.flashlight.ui.BaseMainActivity
import app.flashlight.ui.ExitAppCallback
import app.flashlight.ui.MainPagerAdapter
import app.flashlight.ui.TabSwitchHandler
import prefs.PrefsUtils
import utils.ActivityUtils
import utils.click

class MainActivity : BaseMainActivity<AbstractMainBinding>() {

    lateinit var pagerAdapter: MainPagerAdapter

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun onResume() {
        super.onResume()
        // This secure setting lists enabled listener components as one string and can be null. The
        // check below is a plain substring match on the package name, and a null value counts as
        // not enabled.
        val enabledPackages = Settings.Secure.getString(
            GlobalApp.instance.contentResolver,
            "enabled_notification_listeners"
        )

        val packageName = GlobalApp.instance.packageName
        val isListEnable =
            enabledPackages != null && enabledPackages.contains(packageName)

        var openResume = false
        try {
            if (AdRemoteConfig.remoteConfigReady)
                openResume = AdRemoteConfig.remoteConfig.getBoolean("open_resume")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs on every resume, so the resume-ad flag always reflects the current permission and
        // network state, including after the delayed disable in initData.
        if (openResume
            && ActivityUtils.isNetworkAvailable(this@MainActivity)
            && isListEnable) {
            AppOpenManager.getInstance().resumeAdsEnabled = true
        } else {
            AppOpenManager.getInstance().resumeAdsEnabled = false
        }
    }

    override fun initData() {
        // Written on every launch of this screen, so the first-run ad variants in LanguageActivity
        // are used only before the main screen has ever opened.
        PrefsUtils.putValue("first_open_app", true, getPrefs())

        val isShowInterstitial = getPrefs().getBoolean("key_confirm_consent", false)
        val isGlobalUser = getPrefs().getBoolean("key_is_user_global", false)
        if (!isShowInterstitial && !isGlobalUser) {
            // Fires 5000 ms later only when both consent-related preferences are false; a later
            // onResume sets the flag again from its own checks.
            Handler(Looper.getMainLooper()).postDelayed({
                AppOpenManager.getInstance().resumeAdsEnabled = false
            }, 5000)
        }

        onBackPressedDispatcher.addCallback(this, ExitAppCallback(this))

        pagerAdapter = MainPagerAdapter(supportFragmentManager, lifecycle)
        getBinding().viewPager.adapter = pagerAdapter
        // Swiping is disabled, so pages change only through the bottom bar's TabSwitchHandler. A
        // limit of 4 keeps up to four pages on each side alive.
        getBinding().viewPager.isUserInputEnabled = false
        getBinding().viewPager.offscreenPageLimit = 4

        getBinding().bottomBarBinding.bottomBar.setOnItemSelectedListener(
            TabSwitchHandler(this)
        )

        // Load the interstitial ad
        var interFunction = false
        try {
            if (AdRemoteConfig.remoteConfigReady)
                interFunction = AdRemoteConfig.remoteConfig.getBoolean("inter_function")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (interFunction) {
            val adManager = AdManager.getInstance()
            // Create the interstitial ad units once
            if (AdStore.interstitialAd == null) {
                val config = InterstitialAdConfig()
                config.firstAdUnitId = "YOUR_AD_UNIT_ID_16"
                config.secondAdUnitId = "YOUR_AD_UNIT_ID_17"
                config.thirdAdUnitId = "YOUR_AD_UNIT_ID_18"
                config.fourthAdUnitId = ""
                if (config.firstAdHolder == null) {
                    config.firstAdHolder = AdStatusHolder(0)
                }
                if (config.secondAdHolder == null) {
                    config.secondAdHolder = AdStatusHolder(0)
                }
                if (config.thirdAdHolder == null) {
                    config.thirdAdHolder = AdStatusHolder(0)
                }
                AdStore.interstitialAd = config
            }
            val interstitialAdConfig = AdStore.interstitialAd
            adManager.loadAds(
                this,
                interstitialAdConfig,
                EmptyAdListener()
            )
        }
    }

    override fun initListeners() {
        getBinding().guide.click {
            openActivity(GuideActivity::class.java, null)
        }

        getBinding().settings.click {
            openActivity(SettingActivity::class.java, null)
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, such as
     * "red1"; "#FF0000" works. Only the toolbar and the bottom card are painted, not the system
     * status bar.
     */
    fun setStatusBarColor(color: String) {
        getBinding().toolbarLayout.setBackgroundColor(Color.parseColor(color))
        getBinding().bottomBarBinding.cardBottom.setBackgroundColor(Color.parseColor(color))
    }
}
