/*
 * Shows the language picker, which saves the chosen language code under "KEY_LANGUAGE" and then
 * either closes (when opened from settings) or starts onboarding. initData builds the adapter, the
 * list order and the selection, and outside the settings path it shows the first native ad and
 * preloads the onboarding ad slots into AdStore. A tap on a list item marks it selected, reveals
 * the confirm image and can swap in the slot-2 ad once. showNativeAd fills the shared ad container
 * and uses nativeAdShown so a second call does nothing until that flag is cleared.
 */
package com.torreza.flashapp.ledflash.ledlight.ui.component.language

import adcallbacks.NativeAdCallback
import android.content.Intent
import app.ads2.AdManager
import admodels.NativeAd2
import app.ads3.AdRemoteConfig
import app.ads3.AdStore
import app.ads3.NativeAdSlot3ListenerA
import app.ads3.NativeAdSlot3ListenerB
import app.ads3.NativeAdSlot4ListenerA
import app.ads3.NativeAdSlot4ListenerB
import app.ads3.NativeAdSlot5ListenerA
import app.ads3.NativeAdSlot5ListenerB
import app.binding.AbstractLanguageListBinding
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.GlobalApp
import com.torreza.flashapp.ledflash.ledlight.ui.component.ob.OnBoardingActivity
import languagescreen.BaseLanguageActivity
import languagescreen.LanguageAdapter
import languagescreen.LanguageItem
import app.volume.ConnectivityChecker
import prefs.PrefsUtils
import utils.ActivityUtils
import utils.gone
import utils.visible

/**
 * openedFromSetting decides every branch here: the settings path shows no ads and pre-selects the
 * saved language, while the other path shows and preloads ads and leads to onboarding.
 */
class LanguageActivity : BaseLanguageActivity<AbstractLanguageListBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Built in initData before any list data is submitted, so the click lambda only runs once
     * items exist.
     */
    var adapter: LanguageAdapter? = null
    /**
     * Stays null until the user taps an item or the saved code is found on the settings path;
     * while it is null the confirm tap saves nothing.
     */
    var selectedLanguage: LanguageItem? = null
    var openedFromSetting = false
    /**
     * Cleared just before the slot-2 ad is shown, so that showNativeAd replaces the slot-1 ad
     * instead of skipping it.
     */
    var nativeAdShown = false
    /**
     * One-shot gate: after the first item tap it is false, so later taps change the selection but
     * never reload the ad.
     */
    var canShowAd = true
    override fun getLayoutId(): Int = R.layout.activity_language

    override fun initData() {
        // The "== true" comparison turns a null intent into false, so a missing extra counts as
        // the first-run path.
        openedFromSetting = intent?.getBooleanExtra("open_language_from_setting", false) == true

        // Setup adapter
        adapter = LanguageAdapter(this) { item ->
            adapter?.items?.forEach { it.selected = it.name == item.name }
            adapter?.notifyDataSetChanged()
            selectedLanguage = item
            // The confirm image stays hidden on the first-run path until the first tap, so the
            // user must pick a language before continuing.
            getBinding().image.visible()

            // Show ad logic for non-setting entry
            if (!openedFromSetting) {
                AdStore.nativeAdSlot2?.let { ad ->
                    if (canShowAd) {
                        canShowAd = false
                        nativeAdShown = false
                        showNativeAd(ad)
                        // Replaces the callback that initData stored for the slot-1 ad, so AdStore
                        // keeps a callback only for the ad now on screen.
                        val callback = NativeAdCallback(this, ad)
                        AdStore.adCallback = callback
                    }
                }
            }
        }

        getBinding().list.adapter = adapter

        // Prepare language list
        val languages = ArrayList<LanguageItem>()
        val prefs = getPrefs()
        // Falls back to "en" when no language has been saved yet.
        val keyLocalLanguage = prefs.getString("KEY_LANGUAGE", "en")

        languages.add(LanguageItem("English", "en", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_english))
        languages.add(LanguageItem("Hindi", "hi", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_hindi))
        languages.add(LanguageItem("Spanish", "es", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_spanish))
        languages.add(LanguageItem("French", "fr", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_france))
        languages.add(LanguageItem("Portuguese", "pt", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_portugal))
        languages.add(LanguageItem("Korean", "ko", false, com.torreza.flashapp.ledflash.ledlight.R.drawable.ic_korean))

        // Put the app's language item first, in place of the last entry, if it is not in the list
        val instance = GlobalApp.instance
        // The check uses LanguageItem equality; if the app's language is not among the six, the
        // list stays at six. For example, with "de" the Korean entry is dropped and German goes to
        // index 0.
        val language = GlobalApp.findLanguageItem()
        language?.let { localLang ->
            if (!languages.contains(localLang)) {
                languages.remove(languages[languages.size - 1])
                languages.add(DEFAULT_INDEX, localLang)
            }
        }

        // Mark the saved language and move it to the end if opened from settings
        if (openedFromSetting) {
            // For example, with "fr" saved the order becomes English, Hindi, Spanish, Portuguese,
            // Korean, French. The loop must break right after moving the item, because the list
            // was changed while its indices were being walked.
            for (i in languages.indices) {
                if (keyLocalLanguage == languages[i].code) {
                    val selected = languages[i]
                    selected.selected = true
                    languages.remove(languages[i])
                    languages.add(selected)
                    selectedLanguage = selected
                    break
                }
            }
            // Shown even when no saved code matched; in that case selectedLanguage is null and the
            // confirm tap only closes the screen.
            getBinding().image.visible()
        }

        // Submit data to adapter
        adapter?.let {
            it.items.clear()
            it.items.addAll(languages)
            it.notifyDataSetChanged()
        }

        // Ad handling
        if (openedFromSetting) {
            // The settings path shows no ads, so any ad view in the container is cleared.
            getBinding().container.removeAllViews()
        } else {
            val adsSlot1 = AdStore.nativeAdSlot1
            showNativeAd(adsSlot1)
            val callback = NativeAdCallback(this, adsSlot1)
            AdStore.adCallback = callback

            // Preload ads
            val firstOpenApp = getPrefs().getBoolean("first_open_app", false)

            // Each slot is requested only while AdStore holds no ad for it. A remote flag that
            // cannot be read, or is read before config is ready, stays false and skips the load.
            if (AdStore.nativeAdSlot3 == null) {
                var nativeOnboarding = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        nativeOnboarding = AdRemoteConfig.remoteConfig.getBoolean("native_on_boarding")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (nativeOnboarding && ActivityUtils.isNetworkAvailable(this) && !firstOpenApp) {
                    val listener = NativeAdSlot3ListenerA()
                    AdManager.getInstance().loadPrioritizedAds(
                        this,
                        "YOUR_AD_UNIT_ID_1",
                        "YOUR_AD_UNIT_ID_2",
                        "YOUR_AD_UNIT_ID_3",
                        "YOUR_AD_UNIT_ID_4",
                        R.layout.layout_native_on_boarding,
                        listener
                    )
                }

                var nativeOnboarding2 = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        nativeOnboarding2 = AdRemoteConfig.remoteConfig.getBoolean("native_on_boarding_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (nativeOnboarding2 && ActivityUtils.isNetworkAvailable(this) && firstOpenApp) {
                    val listener = NativeAdSlot3ListenerB()
                    AdManager.getInstance().loadNativeAd(
                        this,
                        "YOUR_AD_UNIT_ID_5",
                        R.layout.layout_native_on_boarding,
                        listener
                    )
                }
            }

            // Slot 4
            val firstOpenAppSlot4 = getPrefs().getBoolean("first_open_app", false)
            if (AdStore.nativeAdSlot4 == null) {
                var pageNativeOnboarding4 = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        pageNativeOnboarding4 = AdRemoteConfig.remoteConfig.getBoolean("native_on_boarding_page4")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (pageNativeOnboarding4 && ActivityUtils.isNetworkAvailable(this) && !firstOpenAppSlot4) {
                    val listener = NativeAdSlot4ListenerA()
                    AdManager.getInstance().loadPrioritizedAds(
                        this,
                        "YOUR_AD_UNIT_ID_6",
                        "YOUR_AD_UNIT_ID_7",
                        "YOUR_AD_UNIT_ID_8",
                        "YOUR_AD_UNIT_ID_9",
                        R.layout.layout_native_on_boarding,
                        listener
                    )
                }

                var pageNativeOnboarding4_2 = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        pageNativeOnboarding4_2 = AdRemoteConfig.remoteConfig.getBoolean("native_on_boarding_page4_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (pageNativeOnboarding4_2 && ActivityUtils.isNetworkAvailable(this) && firstOpenAppSlot4) {
                    val listener = NativeAdSlot4ListenerB()
                    AdManager.getInstance().loadNativeAd(
                        this,
                        "YOUR_AD_UNIT_ID_10",
                        R.layout.layout_native_on_boarding,
                        listener
                    )
                }
            }

            // Slot 5
            val firstOpenAppSlot5 = getPrefs().getBoolean("first_open_app", false)
            if (AdStore.nativeAdSlot5 == null) {
                var nativeFull = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        nativeFull = AdRemoteConfig.remoteConfig.getBoolean("native_full")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Slot 5 uses the full-screen onboarding layout, not the layout used by slots 3
                // and 4.
                if (nativeFull && ActivityUtils.isNetworkAvailable(this) && !firstOpenAppSlot5) {
                    val listener = NativeAdSlot5ListenerA()
                    AdManager.getInstance().loadPrioritizedAds(
                        this,
                        "YOUR_AD_UNIT_ID_11",
                        "YOUR_AD_UNIT_ID_12",
                        "YOUR_AD_UNIT_ID_13",
                        "YOUR_AD_UNIT_ID_14",
                        R.layout.layout_native_full_screen_on_boarding,
                        listener
                    )
                }

                var nativeFull2 = false
                try {
                    if (AdRemoteConfig.remoteConfigReady)
                        nativeFull2 = AdRemoteConfig.remoteConfig.getBoolean("native_full_2")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                if (nativeFull2 && ActivityUtils.isNetworkAvailable(this) && firstOpenAppSlot5) {
                    val listener = NativeAdSlot5ListenerB()
                    AdManager.getInstance().loadNativeAd(
                        this,
                        "YOUR_AD_UNIT_ID_15",
                        R.layout.layout_native_full_screen_on_boarding,
                        listener
                    )
                }
            }
        }
    }

    override fun initListeners() {
        // Saves the chosen code only when one was picked; from settings the screen then closes,
        // on the first run onboarding follows.
        getBinding().image.setOnClickListener {
            selectedLanguage?.let { language ->
                PrefsUtils.putValue("KEY_LANGUAGE", language.code, getPrefs())
            }

            if (openedFromSetting) {
                finish()
            } else {
                // Onboarding is started before this screen finishes, so going back from onboarding
                // does not return to the picker.
                startActivity(Intent(this, OnBoardingActivity::class.java))
                finish()
            }
        }
    }

    /**
     * When offline, the method hides the shimmer and returns without changing nativeAdShown, so a
     * later call can still show an ad. A null ad also hides the shimmer and leaves the flag
     * unchanged.
     */
    fun showNativeAd(nativeAd: NativeAd2?) {
        if (!ConnectivityChecker.isConnected(this)) {
            getBinding().adsShimmer.shimmerNativeLarge.gone()
            return
        }

        if (!nativeAdShown) {
            nativeAd?.let { ad ->
                getBinding().adsShimmer.shimmerNativeLarge.visible()
                AdManager.getInstance().populateNativeAdView(
                    this,
                    ad,
                    getBinding().container,
                    getBinding().adsShimmer.shimmerNativeLarge
                )
                // Set only after the view is handed to AdManager; this blocks any further fill
                // until something clears the flag.
                nativeAdShown = true
            } ?: run {
                // If no ad is available
                getBinding().adsShimmer.shimmerNativeLarge.gone()
            }
        }
    }
}
