/*
 * The dialog_back layout is inflated through data binding without a parent and becomes the whole
 * content; only its button is wired here.
 */
package dialog

import android.app.Activity
import android.app.Dialog
import androidx.databinding.DataBindingUtil
import app.binding.AbstractButtonBinding
import com.torreza.flashapp.ledflash.ledlight.R

/** Asks before leaving a screen: the confirm button closes the dialog and runs onConfirm. */
class ExitDialog(activity: Activity, private val onConfirm: () -> Unit) : Dialog(activity) {
    init {
        val binding: AbstractButtonBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.dialog_back, null, false)
        setContentView(binding.root)
        binding.button.setOnClickListener {
            // Dismissed first, so the dialog is closed whatever onConfirm then does.
            dismiss()
            onConfirm()
        }
    }
}
