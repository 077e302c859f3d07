/*
 * Helpers in identical pairs: click and bindClick set the same listener, show and visible set
 * VISIBLE, hide and gone set GONE. Setting a click listener replaces any earlier one.
 */
package utils

import android.view.View

/** Click and visibility helpers the screens call on their views. */
fun View.click(action: () -> Unit) = setOnClickListener { action() }

fun View.bindClick(action: () -> Unit) = setOnClickListener { action() }

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
