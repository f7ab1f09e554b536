package app.recycler.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * Listener on the RecyclerView scroll events. Horizontal scrolls are posted through a
 * [ScrollEventThrottler] on the scheduler of the [SwipeScrollHandler].
 */
class SwipeScrollListener(
    private val swipeScrollHandler: SwipeScrollHandler
) : RecyclerView.OnScrollListener() {

    private val scrollEventThrottler = ScrollEventThrottler(
        onSuccess = CarouselScrollListener(swipeScrollHandler),
        onError = CarouselErrorLogger.INSTANCE,
        observeOn = swipeScrollHandler.observeOn
    )

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only horizontal movement is posted; a scroll with dx of zero, such as a purely vertical
        // one, posts nothing.
        if (dx != 0) {
            scrollEventThrottler.postScrollEvent(ScrollEventThrottler.ScrollEvent(recyclerView, dx, dy))
        }
    }
}
