/*
 * The five star views come from the dialog_rate_app binding in order, so each star's list position
 * is its star number minus one.
 */
package dialog

import android.app.Dialog
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.binding.RateDialogBinding
import base.RateDialogListener
import com.torreza.flashapp.ledflash.ledlight.R

/** Five stars: a tap lights the stars up to it and hands the count on; "later" just closes. */
class RateDialog(context: Context, private val listener: RateDialogListener) : Dialog(context) {
    init {
        val binding: RateDialogBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_rate_app, null, false)
        setContentView(binding.root)
        val stars = binding.run { listOf(imgStart1, imgStart2, imgStart3, imgStart4, imgStart5) }
        stars.forEachIndexed { index, star ->
            star.setOnClickListener {
                // Tapping the third star, index 2, activates stars 0 to 2 and reports 3 below; the
                // rating runs from 1 to 5.
                stars.forEachIndexed { i, s -> s.isActivated = i <= index }
                dismiss()
                listener.onRated(index + 1)
            }
        }
        // The later button never calls the listener.
        binding.tvLater.setOnClickListener { dismiss() }
    }
}
