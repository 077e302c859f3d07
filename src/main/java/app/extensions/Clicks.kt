package app.extensions

import android.view.View

/** Runs the block on each click of the view. */
fun View.clicks(block: () -> Unit) = setOnClickListener { block() }
