/*
 * Exposes the utils click extension as a static, Java-callable method taking a view and an action.
 */
package app.util

import android.view.View
import utils.click

/** The click helper of the flash-settings page, as the screens' utils.ViewClickBinder binds it. */
object ViewClickBinder {
    @JvmStatic
    fun setOnSafeClickListener(view: View, action: () -> Unit) = view.click(action)
}
