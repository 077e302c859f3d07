/*
 * Runs the camera torch in one of two blink patterns from a main-thread handler and fills a small
 * native ad slot when remote config and connectivity allow. A tap goes through toggle(), which
 * always stops the current pattern first and then starts the tapped one only if that button was
 * idle. blink switches the torch and reposts itself with the delay of the phase it just entered.
 * stopLight() is the single exit, shared by toggle, the local broadcast receiver and onStop.
 */
package app.flash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ads.InterstitialAdManager
import app.ads.listener.AdEventListener
import app.ads2.AdManager
import app.ads2.NativeAdRequest
import app.ads3.AdRemoteConfig
import app.base.BaseFragment
import app.binding.SosBaseBinding
import app.volume.ConnectivityChecker
import com.google.android.gms.ads.LoadAdError
import com.torreza.flashapp.ledflash.ledlight.R

/**
 * Page 3: the torch blinking SOS (iv_sos) or a quick strobe (iv_disco). The running one shows
 * activated; a second tap, the page's tab broadcast or stopping turns the torch off.
 */
class SosLightsFragment : BaseFragment<SosBaseBinding>() {
    /**
     * Main-looper handler, so blink runs on the UI thread and removeCallbacks in stopLight cancels
     * the same queue the runs were posted to.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null means no pattern is running; blink returns at once when it finds null.
     */
    private var pattern: IntArray? = null
    /**
     * Index of the phase blink runs next; even indices are lit phases and odd ones dark.
     */
    private var step = 0

    private val blink = object : Runnable {
        override fun run() {
            val steps = pattern ?: return
            // Even steps light the torch and odd steps darken it, so a pattern must have an even
            // length for the phases to keep alternating after step wraps to 0.
            setTorch(step % 2 == 0)
            // The posted delay is the length of the phase just started. With SOS: step 0 lights
            // for 200 ms, step 5 stays dark for 600 ms, step 17 stays dark for 1400 ms, then step
            // wraps to 0.
            handler.postDelayed(this, steps[step].toLong())
            step = (step + 1) % steps.size
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            stopLight()
        }
    }

    override fun getLayoutId() = R.layout.fragment_sos_lights

    override fun setupViews() {
        // Registered here and unregistered in onDestroy; any local broadcast with the action
        // SosLightsFragment stops the light.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, IntentFilter("SosLightsFragment"))
        // Any exception while reading remote config counts as no ad, and nothing is read before
        // remoteConfigReady is true.
        val showNative = try {
            AdRemoteConfig.remoteConfigReady && AdRemoteConfig.remoteConfig.getBoolean("native_sos")
        } catch (e: Exception) {
            false
        }
        if (showNative && ConnectivityChecker.isConnected(requireActivity())) {
            InterstitialAdManager.getInstance().loadNativeAd(
                requireActivity(),
                "ca-app-pub-0000000000000000/0000000000",
                NativeAdRequest(
                    AdManager.getInstance(),
                    object : AdEventListener() {
                        // On a load failure the container's child views are removed.
                        override fun onAdFailedToLoad(error: LoadAdError?) {
                            binding.container.removeAllViews()
                        }
                    },
                    R.layout.layout_native_small_app,
                    requireActivity(),
                    binding.container,
                    binding.adsShimmerSmallBinding.shimmer
                )
            )
        } else {
            // Without the flag or a connection no ad is requested and the container is emptied.
            binding.container.removeAllViews()
        }
    }

    override fun setupToggle() {
        // ivSecond is iv_sos, ivFirst is iv_disco.
        binding.ivSecond.setOnClickListener { toggle(binding.ivSecond, SOS) }
        binding.ivFirst.setOnClickListener { toggle(binding.ivFirst, STROBE) }
    }

    private fun toggle(button: ImageView, steps: IntArray) {
        // Read before stopLight clears both buttons' activated state; without this, a tap on the
        // running button would restart its pattern instead of only stopping it.
        val wasOn = button.isActivated
        stopLight()
        if (!wasOn) {
            button.isActivated = true
            pattern = steps
            step = 0
            // Posted instead of called directly, so the first torch change runs on a later turn of
            // the main looper, after the click handler returns.
            handler.post(blink)
        }
    }

    private fun setTorch(on: Boolean) {
        try {
            val manager = requireContext().getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // The first listed camera is used; if none is listed the torch is left alone. Errors
            // are only printed, so blink keeps reposting even when the torch cannot be set.
            val id = manager.cameraIdList.firstOrNull() ?: return
            manager.setTorchMode(id, on)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun stopLight() {
        handler.removeCallbacks(blink)
        // The torch is switched off only when a pattern was running, so stopping an idle page does
        // not touch the camera.
        if (pattern != null) {
            pattern = null
            setTorch(false)
        }
        binding.ivSecond.isActivated = false
        binding.ivFirst.isActivated = false
    }

    /**
     * Stopping before super.onStop means the torch is off and no blink is queued once the page
     * stops.
     */
    override fun onStop() {
        stopLight()
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    companion object {
        /** On/off times in ms, starting lit: S (...), O (---), S (...), then a pause. */
        private val SOS = intArrayOf(
            200, 200, 200, 200, 200, 600,
            600, 200, 600, 200, 600, 600,
            200, 200, 200, 200, 200, 1400
        )
        /**
         * Equal 100 ms on and off phases give a 200 ms cycle, five flashes per second.
         */
        private val STROBE = intArrayOf(100, 100)
    }
}
