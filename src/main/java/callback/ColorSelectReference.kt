/*
 * Function object dispatching on case; only case 1 does anything, any other value is a no-op.
 */
package callback

import android.graphics.Color
import app.flash.ScreenLightFragment
import com.torreza.flashapp.ledflash.ledlight.ui.component.main.MainActivity

/** A colour picked in a list; case 1 paints the screen-light page and the main bars with it. */
class ColorSelectReference(private val target: Any, private val case: Int) : (String) -> Unit {
    override fun invoke(color: String) {
        when (case) {
            1 -> {
                // target must be a ScreenLightFragment here, or the cast throws
                // ClassCastException.
                val fragment = target as ScreenLightFragment
                // parseColor throws IllegalArgumentException on a string it cannot parse.
                fragment.binding().rlColor.setBackgroundColor(Color.parseColor(color))
                (fragment.requireActivity() as MainActivity).setStatusBarColor(color)
            }
        }
    }
}
