/*
 * Runs a screen-light page that sets window brightness with a seek bar and lets the user choose a
 * fill color from a paged list. setupViews registers a local broadcast receiver, resets brightness
 * to 50, loads the default colors and wires the dots indicator to the list scroll. It then loads a
 * native ad only when a remote flag and connectivity both allow it. The adapter field is shared by
 * ColorPickCallback and the receiver, which both rely on ColorAdapter.selectedPosition. The Start
 * button hides the controls and the host activity's close icon brings them back.
 */
package app.flash

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.InterstitialAdManager
import androidx.core.view.isVisible
import androidx.lifecycle.SessionFlags
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import callback.ColorSelectReference
import colorlist.ColorAdapter
import colorpicker.ColorPickerDialog
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity
import app.ads3.AdRemoteConfig
import app.binding.AbstractMainBinding
import app.binding.BrightnessBinding
import extensions.bind
import indicator.DotsScrollRunnable
import nativead.NativeAdHelper
import app.ads2.NativeAdRequest
import app.volume.ConnectivityChecker

class ScreenLightFragment : BaseFragment<BrightnessBinding>() {
    /**
     * Default list entries; the receiver applies whatever color is at index 0.
     */
    val colors = arrayListOf("#FF9500", "#FF3D00", "#FFF500", "#8FFF00",  "#00FFD1")
    /**
     * Stays null until setupViews runs, so the callers that use it through ?.let do nothing before
     * then.
     */
    var adapter: ColorAdapter? = null

    override fun getLayoutRes() = R.layout.fragment_screen_light

    override fun setupViews() {
        // This action string matches the check inside onReceive.
        val intentFilter =
            IntentFilter("ScreenLightFragment")
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(receiver, intentFilter)

        // Runs before the seek listener is attached, so setting the progress here does not go
        // through BrightnessSeekListener.
        setDefaultBrightness()
        binding().sbBrightness.setOnSeekBarChangeListener(BrightnessSeekListener(this))

        binding().rvColor.apply {
            setHasFixedSize(true)
            val adapterColor = ColorAdapter(ColorSelectReference(this@ScreenLightFragment, 1))
            this@ScreenLightFragment.adapter = adapterColor
            setAdapter(adapterColor)
        }

        // Replaces any existing items with the defaults.
        adapter?.let {
            it.items.clear()
            it.items.addAll(colors)
            it.notifyDataSetChanged()
        }
        val dotsIndicator = binding().dotsIndicator

        binding().rvColor.apply {
            // The dots indicator is linked only for a LinearLayoutManager; with any other layout
            // manager it stays unsynced.
            if (layoutManager is LinearLayoutManager) {
                addOnScrollListener(dotsIndicator.PageScrollListener())
                dotsIndicator.layoutManager = layoutManager as LinearLayoutManager
                // The first indicator update is posted 200 ms later on the main looper.
                Handler(Looper.getMainLooper()).postDelayed(
                    DotsScrollRunnable(dotsIndicator, this),
                    200
                )
            }
        }

        // Stays false if remote config is not ready or reading it throws, which leads to the ad
        // container being cleared.
        var showNative = false
        try {
            if (AdRemoteConfig.remoteConfigReady) {
                showNative = AdRemoteConfig.remoteConfig.getBoolean("native_screen")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (showNative && ConnectivityChecker.isConnected(requireActivity())) {
            InterstitialAdManager.getInstance().loadNativeAd(
                requireActivity(),
                "ca-app-pub-0000000000000000/0000000000",
                NativeAdRequest(
                    NativeAdHelper.getInstance(),
                    AdLoadCallback(this),
                    R.layout.layout_native_small_app,
                    requireActivity(),
                    binding().frAds,
                    binding().adsContainer.shimmer,
                )
            )
        } else {
            binding().frAds.removeAllViews()
        }
    }

    override fun bindListeners() {
        binding().ivEditColor.bind {
            ColorPickerDialog(requireContext(), ColorPickCallback(this)).show()
        }

        binding().tvStart.bind {
            // Leaves only the light area and the close icon on screen.
            setControlsVisible(false)
        }

        // The close icon belongs to the host's bottom bar, so the host must be MainActivity or the
        // cast throws.
        val cb = (requireActivity() as MainActivity).viewBinding().bottomBarBinding.closeIcon
        cb.bind {
            setControlsVisible(true)
            val isRate = prefs().getBoolean("is_rate", false)
            // The dialog is skipped once "is_rate" is true. Clearing rateDialogAllowed afterwards stops
            // it repeating until that flag is set again.
            if (!isRate && SessionFlags.rateDialogAllowed) {
                showRateDialog(requireActivity())
                SessionFlags.rateDialogAllowed = false
            }

        }
    }


    fun setDefaultBrightness() {
        val params = requireActivity().window.attributes
        // Matches progress 50, which the seek listener maps as 50/100.
        val defaultBrightness = 0.5f
        params.screenBrightness = defaultBrightness
        // Without assigning the attributes back, the window keeps its old brightness.
        requireActivity().window.attributes = params
        binding().sbBrightness.progress = 50
        binding().tvBrightness.text = getString(R.string.txt_brightness, "50")
    }


    // Resets the brightness and applies the first color of the list
    val receiver = object : BroadcastReceiver() {
        @SuppressLint("NotifyDataSetChanged")
        override fun onReceive(context: Context, intent: Intent) {

            if (intent.action == "ScreenLightFragment") {
                Log.d("ScreenLightFragment", "onReceive: vao 1")
                setDefaultBrightness()
                ColorAdapter.selectedPosition = 0
                // Index 0 holds the most recently picked color once ColorPickCallback has run;
                // otherwise it holds the first default.
                val color = adapter?.items?.get(0)!!
                binding().rlColor.setBackgroundColor(Color.parseColor(color))
                (requireActivity() as MainActivity).setStatusBarColor(color)
                // Redraws the list so that position 0 shows as selected.
                adapter?.notifyDataSetChanged()
            }

        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in setupViews, so the receiver stops getting broadcasts once
        // the fragment is destroyed.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(receiver)
    }

    companion object {
        /**
         * With true, shows the toolbar, bottom card, Start button, color and brightness views and
         * ad container; with false, hides all of them.
         */
        fun ScreenLightFragment.setControlsVisible(visible: Boolean) {
            val mainBinding = (requireActivity() as MainActivity).viewBinding() as AbstractMainBinding
            mainBinding.toolbarLayout.isVisible = visible
            mainBinding.bottomBarBinding.cardBottom.isVisible = visible
            // The close icon is always in the opposite state, so exactly one way back is offered.
            mainBinding.bottomBarBinding.closeIcon.isVisible = !visible
            binding().apply {
                listOf(tvStart, viewColor, viewBrightness, frAds).forEach {
                    it.isVisible = visible
                }
            }
        }
    }

}
