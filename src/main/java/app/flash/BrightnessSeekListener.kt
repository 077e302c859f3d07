/*
 * Adjusts the host window's screen brightness live as the fragment's seek bar moves, and updates
 * the brightness label with the current value.
 */
package app.flash

import android.annotation.SuppressLint
import android.widget.SeekBar
import com.torreza.flashapp.ledflash.ledlight.R

class BrightnessSeekListener(private val fragment: ScreenLightFragment) : SeekBar.OnSeekBarChangeListener {

    @SuppressLint("StringFormatInvalid")
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        fragment.apply {
            val params = requireActivity().window.attributes
            // Progress becomes a 0..1 brightness fraction, so 50 gives 0.5f, the same value that
            // setDefaultBrightness uses.
            params.screenBrightness = progress / 100.0f
            // The attributes are assigned back so the window applies the new brightness.
            requireActivity().window.attributes = params
            binding().tvBrightness.text = getString(R.string.txt_brightness, progress.toString())
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
