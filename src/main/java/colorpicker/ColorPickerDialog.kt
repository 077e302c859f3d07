/*
 * Wires three flows around the HSV view: seek bar progress sets its hue, each colour it reports
 * fills the text fields, and Done closes the dialog and returns its colour.
 */
package colorpicker

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import app.binding.ColorPickerBinding
import com.torreza.flashapp.ledflash.ledlight.R

/**
 * Picks a colour: the hue bar sets the square's hue, the square picks saturation and value, the
 * values show as hex and R/G/B, and Done hands on "#RRGGBB".
 */
class ColorPickerDialog(context: Context, private val onPicked: (String) -> Unit) : Dialog(context) {
    private val binding: ColorPickerBinding =
        DataBindingUtil.inflate(layoutInflater, R.layout.dialog_pick_color, null, false)

    init {
        setContentView(binding.root)
        // Applied after setContentView so the dialog spans the full screen width instead of
        // wrapping its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.hsvView.setOnColorChangeListener { showColor(it) }
        binding.sbColor.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress is passed straight through as the hue, so the seek bar's maximum sets
                // the highest hue reachable.
                binding.hsvView.setHue(progress.toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        binding.tvDone.setOnClickListener {
            dismiss()
            onPicked(hex(binding.hsvView.color))
        }
    }

    /**
     * Masking drops alpha: opaque red 0xFFFF0000 becomes 0xFF0000 and prints as "#FF0000"; %06X
     * zero-pads, so opaque blue prints as "#0000FF".
     */
    private fun hex(color: Int) = String.format("#%06X", color and 0xFFFFFF)

    private fun showColor(color: Int) {
        binding.tvValueHexColor.text = hex(color)
        binding.tvValueRColor.text = Color.red(color).toString()
        binding.tvValueGColor.text = Color.green(color).toString()
        binding.tvValueBColor.text = Color.blue(color).toString()
    }
}
