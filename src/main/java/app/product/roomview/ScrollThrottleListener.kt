package app.product.roomview

import androidx.recyclerview.widget.RecyclerView
import app.recycler.scroll.ScrollEventThrottler

/**
 * Listener that passes the horizontal scroll events of the PDP Carousel to [ScrollEventThrottler].
 */
internal class ScrollThrottleListener(private val scrollThrottler:ScrollEventThrottler) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only horizontal movement is forwarded; callbacks with dx of 0 never reach the throttler.
        if (dx != 0)
        scrollThrottler.postScrollEvent(ScrollEventThrottler.ScrollEvent(recyclerView,dx,dy))
    }
}
