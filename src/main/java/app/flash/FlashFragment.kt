/*
 * Runs a torch screen: a toggle switches the camera flash on and off, two seek bars hold on and
 * off durations in FlashAlert.Preference, and a native ad is requested only when remote config and
 * connectivity allow. Switching on picks a path by API level: from M it takes the first camera id
 * and posts a SwitchRunnable to a CameraTorchHandler, below M it lights the legacy Camera and
 * posts a LegacyStrobeTask. turnOffTorch undoes either path and is shared by the toggle, onStop
 * and a local broadcast; flashOn and cameraInUse carry the state between them.
 */
package app.flash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.hardware.Camera
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.lifecycle.SessionFlags
import app.ads.InterstitialAdManager
import app.ads2.AdManager
import app.ads2.NativeAdRequest
import app.ads3.AdRemoteConfig
import app.base.BaseFragment
import app.binding.FlashSettingsBinding
import app.extensions.clicks
import app.log.DebugLog
import app.scheduler.SwitchRunnable
import app.volume.ConnectivityChecker
import com.applovin.adview.LegacyStrobeTask
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import kotlin.reflect.KClass

class FlashFragment : BaseFragment<FlashSettingsBinding>() {
    /**
     * Set only on the API M and later path; turnOffTorch passes camId to it to switch the torch
     * off.
     */
    @JvmField var cameraManager: CameraManager? = null
    /**
     * camera and cameraParameters belong to the pre-M path: turnOnTorch opens and configures them,
     * and turnOffTorch releases the camera.
     */
    @JvmField var camera: Camera? = null
    @JvmField var cameraParameters: Camera.Parameters? = null
    /**
     * Flipped at the end of every toggle click, after the chosen branch has run; onStop and the
     * receiver reset it to false.
     */
    private var flashOn = false
    @JvmField var interval = 500
    /**
     * Stays uninitialized if cameraIdList throws CameraAccessException; a later turnOffTorch then
     * throws on reading it, and its outer catch prints the error.
     */
    lateinit var camId: String
    /**
     * Set true on every switch-on; turnOffTorch touches the camera only while it is true and
     * clears it first, so calls after the first do nothing to the camera.
     */
    private var cameraInUse = false
    /**
     * handler and runnable are recreated on each switch-on; turnOffTorch removes pending posts of
     * runnable from handler.
     */
    @JvmField var handler: Handler? = null
    lateinit var runnable: Runnable
    @JvmField var previewStarted = false
    @JvmField var resumed = true

    /**
     * A local broadcast with action "FlashFragment" turns the torch off from outside. It resets
     * the toggle and flashOn, keeps resumed only while the page is resumed, then repaints the
     * status bar black.
     */
    private val mMessageReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "FlashFragment") {
                binding.ivStatusFlash.isActivated = false
                flashOn = false
                resumed = isResumed
                turnOffTorch()
                (requireActivity() as MainActivity).setStatusBarColor("#000000")
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_flash
    }

    override fun setupViews() {
        // Paired with the unregister in onDestroy; the filter matches the action the receiver
        // checks.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mMessageReceiver, IntentFilter("FlashFragment"))

        AppPrefs.ensureInitialized()
        val turnOnAlert: Int =
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!.getInt("TURN_ON_CALL", 800)
        AppPrefs.ensureInitialized()
        val turnOffAlert: Int =
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!.getInt("TURN_OFF_CALL", 800)
        // seekBarOff is filled from TURN_ON_CALL and seekBarOn from TURN_OFF_CALL, the same keys
        // OnTurnOnSeekBarListener and OnTurnOffSeekBarListener write for those bars; a missing key
        // gives 800.
        binding.seekBarOff.progress = turnOnAlert
        binding.seekBarOn.progress = turnOffAlert

        // Milliseconds shown as seconds
        val speedOn: String = "${turnOnAlert / 1000.0} s"
        // For example, 800 shows as "0.8 s" and 1500 as "1.5 s"; tvOffTime carries the on time and
        // tvOnTime the off time, as the listeners also refresh them.
        binding.tvOffTime.text = getString(R.string.txt_on_time, speedOn)
        val speedOff = (turnOffAlert / 1000.0).toString() + " s"
        binding.tvOnTime.text = getString(R.string.txt_off_time, speedOff)

        binding.seekBarOff.setOnSeekBarChangeListener(OnTurnOnSeekBarListener(this))

        binding.seekBarOn.setOnSeekBarChangeListener(OnTurnOffSeekBarListener(this))

        var checkLoadAds = false
        // Ads stay off unless remote config is ready and its native_flash flag is true; an
        // exception while reading it is printed and leaves the flag false.
        try {
            if (AdRemoteConfig.remoteConfigReady) {
                checkLoadAds = AdRemoteConfig.remoteConfig.getBoolean("native_flash")
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Each path that skips loading empties frAds; a failed load is emptied by
        // NativeAdListener.
        if (checkLoadAds) {
            if (ConnectivityChecker.isConnected(requireActivity())) {
                InterstitialAdManager.getInstance().loadNativeAd(
                    requireActivity(),
                    "ca-app-pub-0000000000000000/0000000000",
                    NativeAdRequest(
                        AdManager.getInstance(),
                        NativeAdListener(this),
                        R.layout.layout_native_app,
                        requireActivity(),
                        binding.frAds,
                        binding.adsContainer.shimmer
                    )
                )
            } else {
                binding.frAds.removeAllViews()
            }
        } else {
            binding.frAds.removeAllViews()
        }
    }


    /**
     * Each click runs the branch for the current flashOn, then flips it, so the on branch always
     * sees false.
     */
    override fun setupToggle() {
        binding.ivStatusFlash.clicks {
            if (!flashOn) {
                binding.ivStatusFlash.isActivated = true
                AppPrefs.ensureInitialized()
                DebugLog.logger.log(
                    "JaneDoe_ " + AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                        .getInt("TURN_OFF_CALL", 800)
                )
                AppPrefs.ensureInitialized()
                DebugLog.logger.log(
                    "JaneDoe_ " + AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)!!
                        .getInt("TURN_ON_CALL", 800)
                )
                // Set before the API check, so it is true even when the flash check fails and
                // nothing is posted.
                cameraInUse = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val hasCameraFlash =
                        activity?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
                    val isEnabledFlash = hasCameraFlash
                    // hasCameraFlash is null when there is no activity; != false lets null through
                    // as well as true.
                    if (isEnabledFlash != false) {
                        cameraManager = activity?.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                        try {
                            camId = cameraManager!!.cameraIdList[0]
                        } catch (e: CameraAccessException) {
                            e.printStackTrace()
                        }
                        // A new handler and SwitchRunnable are made on every switch-on, and the
                        // runnable is posted once to the main looper.
                        handler = CameraTorchHandler(Looper.getMainLooper())
                        runnable = SwitchRunnable(this, 6)
                        handler!!.post(runnable)
                        previewStarted = false
                    }

                } else {
                    // Below M the torch is lit directly before the LegacyStrobeTask is posted.
                    turnOnTorch()
                    previewStarted = true

                    handler = LegacyTorchHandler(Looper.getMainLooper())

                    runnable = LegacyStrobeTask(this, 4)
                    handler!!.post(runnable)
                    previewStarted = true
                }
                // The UI switches to torch mode even when no flash was found.
                setUiVisible(false)
            } else {
                binding.ivStatusFlash.isActivated = false
                turnOffTorch()
                setUiVisible(true)

                // Reads "is_rate" according to the requested value type
                val preferences = prefs
                // type is fixed to Boolean::class, so only the getBoolean branch runs and a
                // missing is_rate reads as false.
                val type: KClass<*> = Boolean::class
                val isRate: Boolean? = when (type) {
                    String::class -> preferences.getString("is_rate", null) as Boolean?
                    Int::class -> preferences.getInt("is_rate", -1) as Boolean?
                    Boolean::class -> preferences.getBoolean("is_rate", false)
                    Float::class -> preferences.getFloat("is_rate", -1.0f) as Boolean?
                    Long::class -> preferences.getLong("is_rate", -1L) as Boolean?
                    else -> throw UnsupportedOperationException("Not yet implemented")
                }
                // rateDialogAllowed is cleared once the dialog is shown, so it does not reappear until
                // that flag is set again.
                if (isRate == false && SessionFlags.rateDialogAllowed) {
                    showRateDialog(requireActivity())
                    SessionFlags.rateDialogAllowed = false
                }
            }
            flashOn = !flashOn
        }
    }

    /**
     * cardFlash is always the opposite of the other views: shown while the torch UI is active,
     * hidden otherwise.
     */
    private fun setUiVisible(visible: Boolean) {
        (requireActivity() as MainActivity).binding.toolbarLayout.visibility =
            if (visible) View.VISIBLE else View.GONE
        (requireActivity() as MainActivity).binding.bottomBarBinding.cardBottom.visibility =
            if (visible) View.VISIBLE else View.GONE
        (requireActivity() as MainActivity).binding.bottomBarBinding.cardFlash.visibility =
            if (!visible) View.VISIBLE else View.GONE
        binding.llTop.visibility = if (visible) View.VISIBLE else View.GONE
        binding.frAds.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Opens the default legacy camera, sets torch mode and starts the preview; if Camera.open
     * returns null the safe calls do nothing, and a RuntimeException from a busy camera is printed
     * and swallowed.
     */
    @Suppress("DEPRECATION")
    private fun turnOnTorch() {
        try {
            camera = Camera.open()
            cameraParameters = camera?.parameters
            cameraParameters?.flashMode = Camera.Parameters.FLASH_MODE_TORCH
            camera?.parameters = cameraParameters
            camera?.startPreview()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }


    /**
     * Every exception is printed and swallowed, so the toggle, onStop and the receiver always
     * continue after calling it.
     */
    fun turnOffTorch() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (cameraInUse) {
                    cameraInUse = false
                    if (handler != null) handler!!.removeCallbacks(runnable)
                    try {
                        cameraManager?.setTorchMode(camId, false)
                    } catch (e: CameraAccessException) {
                        e.printStackTrace()
                    }
                }
            } else {
                previewStarted = false
                // Below M the legacy camera is released once, guarded by cameraInUse.
                if (cameraInUse) {
                    cameraInUse = false
                    if (handler != null) handler!!.removeCallbacks(runnable)
                    if (previewStarted) {
                        try {
                            camera?.stopPreview()
                            camera?.release()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            camera?.release()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            previewStarted = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mMessageReceiver)
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStop() {
        // Leaving the screen with the torch on turns it off and restores the UI like a toggle-off
        // click, but without the rate dialog.
        if (flashOn) {
            flashOn = false
            binding.ivStatusFlash.isActivated = false
            turnOffTorch()
            setUiVisible(true)
        }
        resumed = false
        super.onStop()
    }

}
