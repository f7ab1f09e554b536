/*
 * Steps a PageIndicator from RecyclerView scrolling: dx is summed into scrollX, the first child's
 * width is taken as the item width, and the indicator moves one step whenever the centred item
 * index changes.
 */
package app.image.indicator

import androidx.recyclerview.widget.RecyclerView
import com.eldaza.component.viewbase.pindicator.PageIndicator
import kotlin.math.floor

class IndicatorScrollListener(private val indicator: PageIndicator): RecyclerView.OnScrollListener() {

    private var midPos = 0
    private var scrollX = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        scrollX += dx
        val view = recyclerView.getChildAt(0)
        view?.let {
            val itemWidth = it.width
            // Adding half an item width rounds to the nearest item: with width 100, scrollX 149
            // gives 1.99 and index 1, while 150 gives 2.0 and index 2.
            val realPos = (scrollX.toFloat() + itemWidth / 2f) / itemWidth
            val midPos = floor(realPos).toInt()
            if (this.midPos != midPos) {
                if (this.midPos < midPos) {
                    indicator.moveToNext()
                } else {
                    indicator.showPreviousPage()
                }
            }
            this.midPos = midPos
        }
    }
}
