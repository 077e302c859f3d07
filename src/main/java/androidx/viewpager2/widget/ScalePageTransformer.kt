/*
 * Scales ViewPager2 pages by their offset from the centre.
 */
package androidx.viewpager2.widget

import android.view.View
import kotlin.math.abs
import kotlin.math.min

/** Pages shrink slightly as they leave the centre. */
class ScalePageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        // Offset 0 keeps full size, ±0.5 gives 0.925, and ±1 or beyond stays at the minimum of
        // 0.85.
        val scale = 1f - 0.15f * min(abs(position), 1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
