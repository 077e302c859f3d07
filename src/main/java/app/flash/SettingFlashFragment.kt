/*
 * Settings screen that toggles flash-alert options kept in shared preferences and may show a
 * native ad. initViews loads three switch states and decides whether to request the ad.
 * bindSwitches gives each switch a click handler that flips its stored boolean and then mirrors it
 * onto the view. onResume reloads the other switches so they match storage after the user returns
 * from another screen. Call, SMS and notification switches turn on only once the system lists this
 * app as a notification listener, and a local broadcast receiver lets other code turn the status
 * bar black.
 */
package app.flash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.provider.Settings
import androidx.annotation.RequiresApi
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.app.GlobalApp
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.NotificationGuideActivity
import app.ads.InterstitialAdManager
import app.ads.NativeAdCallback
import app.ads.NativeAdManager
import app.ads3.AdRemoteConfig
import app.volume.ConnectivityChecker
import app.binding.SettingsBaseBinding
import app.base.BaseFragment
import app.util.ViewClickBinder

/**
 * Each switch shows its on or off state through isActivated rather than a checked property, so
 * every handler sets isActivated after writing the preference.
 */
class SettingFlashFragment : BaseFragment<SettingsBaseBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_setting_flash
    }

    /**
     * Runs the setup for the normal, vibrate and silent switches, the ad and the receiver; the
     * other switches are filled in by onResume.
     */
    override fun initViews() {
        AppPrefs.checkInit()
        // The !! throws if AppPrefs has no context after checkInit, so checkInit must be able to
        // supply one before any read here.
        val sharedPreferences: SharedPreferences =
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
        // Normal, vibrate and silent modes default to true, so on a fresh install all three
        // switches start activated.
        val normalMode = sharedPreferences.getBoolean("NORMAL_MODE", true)
        getBinding().swNormal.isActivated = normalMode
        AppPrefs.checkInit()
        val sharedPreferences2: SharedPreferences =
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
        val vibrateMode = sharedPreferences2.getBoolean("VIBRATE_MODE", true)
        getBinding().swVibrate.isActivated = vibrateMode
        AppPrefs.checkInit()
        val sharedPreferences3: SharedPreferences =
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
        val silentMode = sharedPreferences3.getBoolean("SILENT_MODE", true)
        getBinding().swSilent.isActivated = silentMode
        // Stays false unless remote config is ready and its flag reads true, so any failure falls
        // through to clearing the ad container.
        var showNativeHome = false
        try {
            if (AdRemoteConfig.remoteConfigReady) {
                showNativeHome = AdRemoteConfig.remoteConfig.getBoolean("native_home")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (showNativeHome) {
            val activity = requireActivity()
            // Requesting an ad without a connection is skipped and the placeholder area is emptied
            // instead.
            if (ConnectivityChecker.isConnected(activity)) {
                val nativeAdManager = NativeAdManager.getInstance()
                val adActivity = requireActivity()
                val binding = getBinding()
                val shimmer = getBinding().adsShimmerLayout.shimmer
                // Passed into the callback so that a load failure empties layoutNativeAd, the same
                // result as the offline and disabled branches.
                val listener = AdFailListener(this)
                // NativeAdCallback receives the container, the layout to inflate and the shimmer
                // view, so showing the loaded ad in this screen is left to it.
                InterstitialAdManager.getInstance().loadNativeAd(
                    adActivity,
                    "ca-app-pub-0000000000000000/0000000000",
                    NativeAdCallback(
                        nativeAdManager,
                        listener,
                        R.layout.layout_native_app,
                        adActivity,
                        binding.layoutNativeAd,
                        shimmer
                    )
                )
            } else {
                getBinding().layoutNativeAd.removeAllViews()
            }
        } else {
            getBinding().layoutNativeAd.removeAllViews()
        }
        // The action string matches the one FlashReceiver checks; registration here must pair with
        // the unregister in onDestroy so the receiver does not outlive the fragment.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            this.receiver,
            IntentFilter("SettingFlashFragment")
        )
    }

    /**
     * Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS is available from API 22, hence the
     * annotation on the method that uses it.
     */
    @RequiresApi(22)
    override fun bindSwitches() {
        ViewClickBinder.setOnSafeClickListener(getBinding().swNormal) {
            AppPrefs.checkInit()
            // Reads the stored value rather than the view state, so a tap always inverts what is
            // saved even if the view got out of step.
            val current = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                .getBoolean("NORMAL_MODE", true)
            AppPrefs.checkInit()
            // Worked example: with no NORMAL_MODE saved yet, current reads the default true,
            // enabled becomes false, false is committed and the switch is deactivated.
            val enabled = !current
            // commit writes synchronously, so the new value is already stored before the view is
            // updated.
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putBoolean("NORMAL_MODE", enabled).commit()
            getBinding().swNormal.isActivated = enabled
        }
        ViewClickBinder.setOnSafeClickListener(getBinding().swVibrate) {
            AppPrefs.checkInit()
            val current = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                .getBoolean("VIBRATE_MODE", true)
            AppPrefs.checkInit()
            val enabled = !current
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putBoolean("VIBRATE_MODE", enabled).commit()
            getBinding().swVibrate.isActivated = enabled
        }
        ViewClickBinder.setOnSafeClickListener(getBinding().swSilent) {
            AppPrefs.checkInit()
            val current = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                .getBoolean("SILENT_MODE", true)
            AppPrefs.checkInit()
            val enabled = !current
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putBoolean("SILENT_MODE", enabled).commit()
            getBinding().swSilent.isActivated = enabled
        }
        // The status and call switches share the CALL_MODE key, and each branch updates both views
        // so they never disagree.
        ViewClickBinder.setOnSafeClickListener(getBinding().swStatus) {
            AppPrefs.checkInit()
            // Turning off needs no permission check; turning on first checks whether this app is
            // listed as a notification listener.
            if (!AppPrefs.getPreferences().getBoolean("CALL_MODE", false)) {
                // Alerts need notification access; open its settings if this app lacks it
                var listenerEnabled = false
                val string = Settings.Secure.getString(
                    GlobalApp.instance.contentResolver,
                    "enabled_notification_listeners"
                )
                val packageName = GlobalApp.instance.packageName
                // A null setting means no listener is enabled and leaves listenerEnabled false;
                // the check is a substring match on the package name.
                if (string != null) {
                    if (string.contains(packageName)) {
                        listenerEnabled = true
                    }
                }
                // Only when access is already granted is CALL_MODE stored as true.
                if (listenerEnabled) {
                    AppPrefs.checkInit()
                    AppPrefs.getEditor().putBoolean("CALL_MODE", true).commit()
                    getBinding().swCall.isActivated = true
                    getBinding().swStatus.isActivated = true
                } else {
                    // Without access, nothing is saved: the system settings page opens with
                    // request code 110, then NotificationGuideActivity is started. Returning does
                    // not flip the switch, and onResume shows the still-false stored value until
                    // the user taps again.
                    startActivityForResult(
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                        110
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            NotificationGuideActivity::class.java
                        )
                    )
                }
            } else {
                // Switching off clears CALL_MODE and deactivates both linked views.
                AppPrefs.checkInit()
                AppPrefs.getEditor().putBoolean("CALL_MODE", false).commit()
                getBinding().swCall.isActivated = false
                getBinding().swStatus.isActivated = false
            }
        }
        // Same flow as the status switch on the same CALL_MODE key, so tapping either one toggles
        // both.
        ViewClickBinder.setOnSafeClickListener(getBinding().swCall) {
            AppPrefs.checkInit()
            if (!AppPrefs.getPreferences().getBoolean("CALL_MODE", false)) {
                var listenerEnabled = false
                val string = Settings.Secure.getString(
                    GlobalApp.instance.contentResolver,
                    "enabled_notification_listeners"
                )
                val packageName = GlobalApp.instance.packageName
                if (string != null) {
                    if (string.contains(packageName)) {
                        listenerEnabled = true
                    }
                }
                if (listenerEnabled) {
                    AppPrefs.checkInit()
                    AppPrefs.getEditor().putBoolean("CALL_MODE", true).commit()
                    getBinding().swStatus.isActivated = true
                    getBinding().swCall.isActivated = true
                } else {
                    startActivityForResult(
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                        110
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            NotificationGuideActivity::class.java
                        )
                    )
                }
            } else {
                AppPrefs.checkInit()
                AppPrefs.getEditor().putBoolean("CALL_MODE", false).commit()
                getBinding().swStatus.isActivated = false
                getBinding().swCall.isActivated = false
            }
        }
        // Follows the call flow but stores SMS_MODE and updates only its own switch.
        ViewClickBinder.setOnSafeClickListener(getBinding().swSms) {
            AppPrefs.checkInit()
            // SMS mode defaults to false, so the first tap runs the notification access check.
            if (!AppPrefs.getPreferences().getBoolean("SMS_MODE", false)) {
                var listenerEnabled = false
                val string = Settings.Secure.getString(
                    GlobalApp.instance.contentResolver,
                    "enabled_notification_listeners"
                )
                val packageName = GlobalApp.instance.packageName
                if (string != null) {
                    if (string.contains(packageName)) {
                        listenerEnabled = true
                    }
                }
                if (listenerEnabled) {
                    AppPrefs.checkInit()
                    AppPrefs.getEditor().putBoolean("SMS_MODE", true).commit()
                    getBinding().swSms.isActivated = true
                } else {
                    startActivityForResult(
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                        110
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            NotificationGuideActivity::class.java
                        )
                    )
                }
            } else {
                AppPrefs.checkInit()
                AppPrefs.getEditor().putBoolean("SMS_MODE", false).commit()
                getBinding().swSms.isActivated = false
            }
        }
        // Same permission-gated flow as SMS, stored under NOTIFY_MODE and shown on swNotify alone.
        ViewClickBinder.setOnSafeClickListener(getBinding().swNotify) {
            AppPrefs.checkInit()
            if (!AppPrefs.getPreferences().getBoolean("NOTIFY_MODE", false)) {
                var listenerEnabled = false
                val string = Settings.Secure.getString(
                    GlobalApp.instance.contentResolver,
                    "enabled_notification_listeners"
                )
                val packageName = GlobalApp.instance.packageName
                if (string != null) {
                    if (string.contains(packageName)) {
                        listenerEnabled = true
                    }
                }
                if (listenerEnabled) {
                    AppPrefs.checkInit()
                    AppPrefs.getEditor().putBoolean("NOTIFY_MODE", true).commit()
                    getBinding().swNotify.isActivated = true
                } else {
                    startActivityForResult(
                        Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS),
                        110
                    )
                    startActivity(
                        Intent(
                            requireContext(),
                            NotificationGuideActivity::class.java
                        )
                    )
                }
            } else {
                AppPrefs.checkInit()
                AppPrefs.getEditor().putBoolean("NOTIFY_MODE", false).commit()
                getBinding().swNotify.isActivated = false
            }
        }
        // A plain toggle with no permission check; LIGHT_MODE defaults to false, so the first tap
        // stores true.
        ViewClickBinder.setOnSafeClickListener(getBinding().swKeepFlash) {
            AppPrefs.checkInit()
            val current = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                .getBoolean("LIGHT_MODE", false)
            AppPrefs.checkInit()
            val enabled = !current
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putBoolean("LIGHT_MODE", enabled).commit()
            getBinding().swKeepFlash.isActivated = enabled
        }
        // BATTERY_MODE defaults to true, matching the default used when onResume fills this
        // switch, so both start in the same state.
        ViewClickBinder.setOnSafeClickListener(getBinding().swBattery) {
            AppPrefs.checkInit()
            val current = AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                .getBoolean("BATTERY_MODE", true)
            AppPrefs.checkInit()
            val enabled = !current
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putBoolean("BATTERY_MODE", enabled).commit()
            getBinding().swBattery.isActivated = enabled
        }
    }

    /**
     * Ends the registration made in initViews; requireContext throws if the fragment is no longer
     * attached at this point.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops FlashReceiver from calling requireActivity after the fragment is
        // gone.
        LocalBroadcastManager.getInstance(
            requireContext()
        ).unregisterReceiver(this.receiver)
    }

    /**
     * Runs again each time the screen returns to the foreground, such as after the notification
     * settings page, so these switches always reflect what is stored.
     */
    override fun onResume() {
        super.onResume()
        AppPrefs.checkInit()
        // CALL_MODE is read twice because it drives both swStatus and swCall; a missing key gives
        // false for both.
        val callMode = AppPrefs.getPreferences().getBoolean("CALL_MODE", false)
        getBinding().swStatus.isActivated = callMode
        AppPrefs.checkInit()
        val callMode2 = AppPrefs.getPreferences().getBoolean("CALL_MODE", false)
        getBinding().swCall.isActivated = callMode2
        AppPrefs.checkInit()
        // SMS, notify and light modes default to false here, the same defaults their click
        // handlers read.
        val smsMode = AppPrefs.getPreferences().getBoolean("SMS_MODE", false)
        getBinding().swSms.isActivated = smsMode
        AppPrefs.checkInit()
        val notifyMode = AppPrefs.getPreferences().getBoolean("NOTIFY_MODE", false)
        getBinding().swNotify.isActivated = notifyMode
        AppPrefs.checkInit()
        val lightMode = AppPrefs.getPreferences().getBoolean("LIGHT_MODE", false)
        getBinding().swKeepFlash.isActivated = lightMode
        AppPrefs.checkInit()
        // Battery mode defaults to true, so a fresh install shows this switch activated.
        val batteryMode = AppPrefs.getPreferences().getBoolean("BATTERY_MODE", true)
        getBinding().swBattery.isActivated = batteryMode
    }

    /**
     * Created with the fragment, so the same instance is registered in initViews and unregistered
     * in onDestroy.
     */
    val receiver: BroadcastReceiver = FlashReceiver()

    /**
     * Inner so it can reach the enclosing fragment's requireActivity.
     */
    inner class FlashReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action compares as not equal, so such intents are ignored; the cast throws if
            // the host activity is not MainActivity.
            if (intent.action.equals("SettingFlashFragment")) {
                (requireActivity() as MainActivity).setStatusBarColor("#000000")
            }
        }
    }
}
