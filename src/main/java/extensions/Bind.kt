package extensions

import android.view.View
import utils.click

/** Runs the block on each click of the view. */
fun View.bind(block: () -> Unit) = click(block)
