/*
 * Alpha falls in a straight line with distance from the centre. At position 0 the page is opaque,
 * at ±0.5 it is half visible, and at ±1 or beyond it is invisible.
 */
package transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Pages fade in as they reach the centre. */
class OnBoardingPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.alpha = if (abs(position) >= 1f) 0f else 1f - abs(position)
    }
}
