/*
 * Callback for tab picks; each implementer decides what its Boolean result means.
 */
package navigation

/** Told the index of the tab the user picks on the bottom bar. */
interface OnTabSelectListener {
    fun onTabSelected(index: Int): Boolean
}
