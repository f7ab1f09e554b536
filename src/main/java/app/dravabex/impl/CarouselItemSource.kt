package app.dravabex.impl

import app.recycler.scroll.SwipeScrollHandler

/**
 * The compatible products carousel's swipe listener: the section tracks its carousel being shown and its cards' taps,
 * not its swipes, so a swipe's stages lead to nothing here.
 */
class CarouselItemSource : SwipeScrollHandler.SwipeListener {
    override fun onDragStart() = Unit

    override fun onScrolling() = Unit

    override fun onSettled() = Unit

    override fun onIdle() = Unit
}
