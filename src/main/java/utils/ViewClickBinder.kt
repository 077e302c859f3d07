/*
 * Object wrapper over the View extensions. Each method forwards to one extension, so bind and
 * bindClick behave alike.
 */
package utils

import android.view.View

/** The view helpers of ViewExt.kt in call form, for the screens that use them so. */
object ViewClickBinder {
    fun show(view: View) = view.show()

    fun hide(view: View) = view.hide()

    fun bind(view: View, action: () -> Unit) = view.click(action)

    fun bindClick(view: View, action: () -> Unit) = view.bindClick(action)
}
