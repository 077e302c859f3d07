/*
 * Handles a tab selection by announcing it on a local event bus, then either switching the pager
 * at once or sending the switch through an interstitial ad. When SessionFlags.adOnTabSwitch is
 * false the pager moves directly. The flag is set true after every selection, so later ones take
 * the ad path. That path lazily creates a cached interstitial config in AdStore and picks the
 * first ready holder in priority order. Interval, daily-count and counter rules kept in shared
 * preferences and on InterstitialAdManager then decide whether to show it or hand off to a
 * fallback or retry callback. InterstitialAdHandler carries the chosen index so the pager can be
 * moved later.
 */
package app.flashlight.ui

import adcallback.AdEventListener
import adconfig.InterstitialAdHolder
import adconfig.InterstitialConfig
import adsession.AdSession
import android.content.Context
import android.content.Intent
import android.os.Handler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.SessionFlags
import app.ads.InterstitialAdManager
import app.ads.InterstitialFullScreenCallback
import app.ads2.AdFallbackCallback
import app.ads2.AdManager
import app.ads2.AdRetryCallback
import app.ads3.AdStore
import app.binding.AbstractMainBinding
import broadcast.LocalEventBus
import com.ads.mia.admob.AppOpenManager
import com.applovin.impl.mediation.TabSwitchShowTask
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import dialog.LoadingDialog
import navigation.OnTabSelectListener

class TabSwitchHandler(private val activity: MainActivity) : OnTabSelectListener {
    override fun onTabSelected(index: Int): Boolean {
        when (index) {
            // The intent action is the fragment's class name, and it is sent before any ad logic
            // runs, whether or not an ad follows.
            0 -> LocalEventBus.getInstance(activity).send(Intent("SettingFlashFragment"))
            1 -> LocalEventBus.getInstance(activity).send(Intent("FlashFragment"))
            2 -> LocalEventBus.getInstance(activity).send(Intent("ScreenLightFragment"))
            3 -> LocalEventBus.getInstance(activity).send(Intent("SosLightsFragment"))
        }
        // The labeled run lets the ad branch leave with return@adPath and still reach the flag
        // update and return below.
        run adPath@{
            if (SessionFlags.adOnTabSwitch) {
                val adManager = AdManager.getInstance()
                val context: Context = activity
                // The config is built once and cached, so later selections reuse it and the ready
                // state of its holders.
                if (AdStore.interstitialAd == null) {
                    val newConfig = InterstitialConfig()
                    newConfig.firstAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_HIGH"
                    newConfig.secondAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_NORM"
                    newConfig.thirdAdUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_ADX"
                    // No fourth holder is created; only the first three holders are checked below.
                    newConfig.fourthAdUnitId = ""
                    // Holders are created only when missing, so the first three are non-null once
                    // the config is stored.
                    if (newConfig.firstAdHolder == null) {
                        newConfig.firstAdHolder = InterstitialAdHolder(0)
                    }
                    if (newConfig.secondAdHolder == null) {
                        newConfig.secondAdHolder = InterstitialAdHolder(0)
                    }
                    if (newConfig.thirdAdHolder == null) {
                        newConfig.thirdAdHolder = InterstitialAdHolder(0)
                    }
                    AdStore.interstitialAd = newConfig
                }
                val config = AdStore.interstitialAd!!
                // Only this object knows the target index. The fallback callback gets it, and the
                // retry callback gets the fallback.
                val tabCallback = InterstitialAdHandler(activity, index)

                // Take the first ready ad in priority order; if none is ready, switch tabs and load ads
                val highAd = config.firstAdHolder
                // Example: first holder not ready and second ready selects the second. If none is
                // ready, the pager switches now and loading starts for the whole config, with no
                // ad on this selection.
                var adHolder: InterstitialAdHolder?
                if (highAd != null && highAd.isReady()) {
                    adHolder = config.firstAdHolder
                } else {
                    adHolder = config.secondAdHolder
                    if (adHolder == null || !adHolder.isReady()) {
                        adHolder = config.thirdAdHolder
                        if (adHolder == null || !adHolder.isReady()) {
                            tabCallback.selectTab()
                            adManager.loadAds(context, config, AdEventListener())
                            // Leaves only the ad block; the flag below is still set.
                            return@adPath
                        }
                    }
                }
                val fallbackCallback = AdFallbackCallback(adManager, tabCallback, adHolder, context, config)

                // Skip the ad while the minimum interval since the last impression has not passed
                if (System.currentTimeMillis()
                    - context.getSharedPreferences("mia_ad_pref", Context.MODE_PRIVATE)
                        .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L)
                    < AdManager.getInstance().config.interstitialIntervalSeconds * 1000L
                ) {
                    // Example: interval 30 s and last impression 20 000 ms ago gives 20 000 < 30
                    // 000, so the ad is skipped. With no stored impression the default 0 makes the
                    // difference the current time, which does not skip.
                    fallbackCallback.onNextAction()
                } else if (adHolder != null && adHolder.isReady()) {
                    val retryCallback = AdRetryCallback(fallbackCallback, context, adHolder)
                    val interstitialManager = InterstitialAdManager.getInstance()
                    val interstitialAd = adHolder.interstitialAd
                    val showInterval = interstitialManager.showInterval
                    interstitialManager.showCounter = showInterval
                    // On the first open, the start of the daily window is recorded and the open is
                    // marked, with no reset on this call.
                    if (!context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).getBoolean("IS_FIRST_OPEN", false)) {
                        context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit()
                            .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                        context.getSharedPreferences("setting.pref", Context.MODE_PRIVATE).edit()
                            .putBoolean("IS_FIRST_OPEN", true).apply()
                    } else {
                        // A missing key defaults to now, so the difference is 0 and no reset
                        // happens.
                        val firstTime = context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE)
                            .getLong("KEY_FIRST_TIME", System.currentTimeMillis())
                        // Reset the per-unit impression counts once a day
                        if (System.currentTimeMillis() - firstTime >= 86400000L) {
                            // The clear removes every key in this file, including the per-unit
                            // counts and KEY_FIRST_TIME. The window start is therefore written
                            // again right after, in a second edit applied after the first.
                            context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit().clear().apply()
                            context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                        }
                    }
                    AdSession.getInstance()
                    // With no loaded ad object, the retry callback takes over.
                    if (interstitialAd == null) {
                        retryCallback.onNextAction()
                    } else {
                        // The callback is attached before any show, so full-screen events reach
                        // the manager and the retry callback.
                        interstitialAd.setFullScreenContentCallback(
                            InterstitialFullScreenCallback(interstitialManager, context, retryCallback, interstitialAd)
                        )
                        val adUnitId = interstitialAd.adUnitId
                        // Per-unit show counts are stored under the ad unit id. At or above
                        // maxDailyShows the ad is skipped.
                        if (context.getSharedPreferences("setting_admob.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0)
                            < interstitialManager.maxDailyShows
                        ) {
                            // The counter was set to showInterval above, so the pre-increment
                            // exceeds it. Example: interval 3 sets the counter to 3, it becomes 4,
                            // and 4 >= 3 passes.
                            if (++interstitialManager.showCounter >= showInterval) {
                                // The show is scheduled only while the process lifecycle is at
                                // least RESUMED. Otherwise nothing is shown or scheduled, and the
                                // counter still resets below.
                                if (ProcessLifecycleOwner.get().lifecycle.currentState
                                        .compareTo(Lifecycle.State.RESUMED) >= 0
                                ) {
                                    try {
                                        val dialog = interstitialManager.loadingDialog
                                        // Any previous dialog is dismissed before its reference is
                                        // replaced, so it is not left showing without a reference.
                                        if (dialog != null && dialog.isShowing) {
                                            interstitialManager.loadingDialog.dismiss()
                                        }
                                        val loadingDialog = LoadingDialog(context)
                                        interstitialManager.loadingDialog = loadingDialog
                                        // Non-cancelable, so the user cannot close it during the
                                        // delay before the ad shows.
                                        loadingDialog.setCancelable(false)
                                        try {
                                            // onAdShowing runs before the dialog appears. If it,
                                            // show, or the flag write throws, the retry callback
                                            // moves on and no show is scheduled.
                                            retryCallback.onAdShowing()
                                            interstitialManager.loadingDialog.show()
                                            AppOpenManager.getInstance().tabSwitchInterstitialShowing = true
                                        } catch (e: Exception) {
                                            retryCallback.onNextAction()
                                            return@adPath
                                        }
                                    } catch (e: Exception) {
                                        // If building the dialog fails, the reference is cleared
                                        // but the delayed show below is still posted.
                                        interstitialManager.loadingDialog = null
                                        e.printStackTrace()
                                    }
                                    // The loading dialog stays up for 800 ms before TabSwitchShowTask runs with
                                    // the ad and retry callback.
                                    Handler().postDelayed(
                                        TabSwitchShowTask(interstitialManager, context, retryCallback, interstitialAd, 2),
                                        800L
                                    )
                                }
                                // Reset after each pass through the counter gate, whether or not a
                                // show was scheduled.
                                interstitialManager.showCounter = 0
                            } else {
                                // Any leftover dialog is dismissed before handing off to the retry
                                // callback.
                                val dialog = interstitialManager.loadingDialog
                                if (dialog != null) {
                                    dialog.dismiss()
                                }
                                retryCallback.onNextAction()
                            }
                        } else {
                            // This ad unit's stored count has reached maxDailyShows, so the retry
                            // callback takes over.
                            retryCallback.onNextAction()
                        }
                    }
                } else {
                    // The holder was not ready at this point, so the fallback callback handles the
                    // switch.
                    fallbackCallback.onNextAction()
                }
            } else {
                (activity.getBinding() as AbstractMainBinding).viewPager.setCurrentItem(
                    index
                )
            }
        }
        // Set after every selection, including the ones that left the ad block early, so only
        // selections made while it is false skip the ad logic.
        SessionFlags.adOnTabSwitch = true
        // Every selection is reported as handled.
        return true
    }

    /**
     * Tab action that remembers the selected index. selectTab is called directly when no ad is
     * ready, and the object is passed to the fallback callback otherwise.
     */
    class InterstitialAdHandler(
        val activity: MainActivity,
        val interstitialAdActionTabIndex: Int
    ) : TabSwitchAction() {
        override fun selectTab() {
            (activity.getBinding() as AbstractMainBinding).viewPager.setCurrentItem(
                interstitialAdActionTabIndex
            )
        }
    }
}
