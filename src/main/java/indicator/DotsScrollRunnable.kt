package indicator

import androidx.recyclerview.widget.RecyclerView
import com.torreza.flashapp.ledflash.ledlight.utils.custom_view.view_dot.ViewDotsIndicator

/**
 * Once the list is laid out: one dot per page of visible items, the first selected. The page
 * size is what the indicator's scroll listener divides by.
 */
class DotsScrollRunnable(
    private val indicator: ViewDotsIndicator,
    private val recyclerView: RecyclerView
) : Runnable {
    override fun run() {
        // Does nothing when the indicator has no layout manager.
        val layoutManager = indicator.layoutManager ?: return
        val itemCount = recyclerView.adapter?.itemCount ?: 0
        // Last minus first visible position, which is one less than the visible count: items 0 to
        // 3 on screen give 3.
        indicator.pageSize =
            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition()
        // Adds the one back: 10 items at 4 per page is 2.5, rounded up to 3 dots; with no adapter
        // there are 0 dots.
        val pageCount = Math.ceil(itemCount / (indicator.pageSize + 1.0)).toInt()
        indicator.resetDots(pageCount, 0)
    }
}
