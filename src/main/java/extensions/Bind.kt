package extensions

import android.view.View

/** Runs the block on each click of the view. */
fun View.bind(block: () -> Unit) = setOnClickListener { block() }
