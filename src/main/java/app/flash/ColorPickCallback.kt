/*
 * Adds a color chosen in the picker dialog to the front of the list and selects it; does nothing
 * while the adapter is null.
 */
package app.flash

import colorlist.ColorAdapter

class ColorPickCallback(private val fragment: ScreenLightFragment) : (String) -> Unit {
    override fun invoke(color: String) {
        fragment.apply {
            adapter?.let {
                it.items.add(0, color)
                it.onColorSelected.invoke(color)
                // The new color sits at index 0, so it becomes the selected item.
                ColorAdapter.selectedPosition = 0
                it.notifyDataSetChanged()
            }
        }
    }
}
