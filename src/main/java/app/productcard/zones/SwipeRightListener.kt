package app.productcard.zones

import app.recycler.scroll.SwipeScrollHandler

/**
 * Reports a swipe once when dragging starts and once when the items settle again;
 * the hasSwipedRight flag is reset on settling so that later swipes are reported too.
 */
internal class SwipeRightListener(
    private val productCarouselViewModel: ProductCarouselViewModel
) : SwipeScrollHandler.SwipeListener {

    /**
     * True from a reported drag start until its settle, so each event is reported once per swipe.
     */
    private var hasSwipedRight = false

    override fun onDragStart() {
        if (!hasSwipedRight) {
            // Both reports send the carousel's tracking key, not that of any single item.
            productCarouselViewModel.webActionSwipeListener(productCarouselViewModel.dataModel.itemIndexTrackingKey)
            hasSwipedRight = true
        }
    }

    override fun onSettled() {
        if (hasSwipedRight) {
            productCarouselViewModel.webActionSwipeListener(productCarouselViewModel.dataModel.itemIndexTrackingKey)
            hasSwipedRight = false
        }
    }

    override fun onScrolling() {
        // intentional no-op
    }

    override fun onIdle() {
        // intentional no-op
    }
}
