/*
 * Saves the on-duration bar only when the user lets go: progress is committed synchronously under
 * TURN_ON_CALL, the key FlashFragment reads into seekBarOff, and the fragment's tvOffTime label is
 * rewritten, so 300 shows as "0.3 s".
 */
package app.flash

import android.content.Context
import android.widget.SeekBar
import com.torreza.flashapp.ledflash.ledlight.R
import com.torreza.flashapp.ledflash.ledlight.app.AppPrefs

class OnTurnOnSeekBarListener(private val owner: FlashFragment) : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}

        override fun onStartTrackingTouch(seekBar: SeekBar) {}

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            val progress = seekBar.progress
            AppPrefs.ensureInitialized()
            AppPrefs.context?.getSharedPreferences("FlashAlert.Preference", Context.MODE_PRIVATE)?.edit()!!
                .putInt("TURN_ON_CALL", progress).commit()
            val speedOn: String = (progress / 1000.0).toString() + " s"
            owner.binding.tvOffTime.text = owner.getString(R.string.txt_on_time, speedOn)
        }

}
