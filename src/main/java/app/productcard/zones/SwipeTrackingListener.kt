/*
 * Turns carousel drag and settle callbacks into swipe tracking reports through the sales
 * carousel's swipe listener.
 */
package app.productcard.zones

import app.recycler.scroll.SwipeScrollHandler

// Reports the swipe tracking string each time the swiped-right state flips.
internal class SwipeTrackingListener(private val browseConfig: SalesCarouselViewModel) :
    SwipeScrollHandler.SwipeListener {

    /**
     * A drag start while this is false reports and sets it; the next settle reports and clears it.
     * One drag and settle give two reports, and repeated drag starts give only one.
     */
    private var hasSwipedRight = false

    override fun onSettled() {
        if (hasSwipedRight) {
            browseConfig.webActionSwipeListener.invoke(browseConfig.dataModel.swipeTrackingString)
            hasSwipedRight = false
        }
    }

    override fun onIdle() = Unit

    override fun onScrolling() = Unit

    override fun onDragStart() {
        if (!hasSwipedRight) {
            browseConfig.webActionSwipeListener.invoke(browseConfig.dataModel.swipeTrackingString)
            hasSwipedRight = true
        }
    }
}
