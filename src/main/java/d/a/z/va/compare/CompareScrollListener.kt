/*
 * Forwards horizontal scroll movements of a RecyclerView to a ScrollEventThrottler, wrapping each
 * callback with nonzero dx into a ScrollEvent; purely vertical scrolls are dropped.
 */
package d.a.z.va.compare

import androidx.recyclerview.widget.RecyclerView
import app.recycler.scroll.ScrollEventThrottler

class CompareScrollListener(private val scrollThrottler: ScrollEventThrottler) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only horizontal scrolling is reported
        if (dx != 0) {
            // dy is still passed along, so a diagonal scroll keeps its vertical part.
            scrollThrottler.postScrollEvent(
                    ScrollEventThrottler.ScrollEvent(
                            recyclerView = recyclerView,
                            dx = dx,
                            dy = dy
                    )
            )
        }
    }
}
