/*
 * Back-press handler, enabled from construction, that finishes the activity and every activity
 * below it with the same affinity instead of stepping back.
 */
package app.flashlight.ui

import androidx.activity.OnBackPressedCallback
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity

class ExitAppCallback(private val activity: MainActivity) : OnBackPressedCallback(
    true
) {
    override fun handleOnBackPressed() {
        activity.finishAffinity()
        activity.finish()
    }
}
