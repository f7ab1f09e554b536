package app.recycler.scroll

import io.reactivex.Scheduler

/**
 * Holds the [SwipeListener] to notify of swipe scroll events and the scheduler the events are
 * observed on.
 */
class SwipeScrollHandler(
    val swipeListener: SwipeListener,
    val observeOn: Scheduler
) {

    /**
     * Receives the scroll states of the RecyclerView.
     */
    interface SwipeListener {
        /**
         * Triggered when the user starts dragging the RecyclerView.
         */
        fun onDragStart()

        /**
         * Triggered while the RecyclerView is scrolling.
         */
        fun onScrolling()

        /**
         * Triggered when the RecyclerView has settled.
         */
        fun onSettled()

        /**
         * Triggered when the RecyclerView is idle.
         */
        fun onIdle()

        /**
         * Triggered after a throttled horizontal scroll towards the end; listeners that follow
         * only the scroll states leave it empty.
         */
        fun onScrollForward() {}

        /**
         * Triggered after a throttled horizontal scroll towards the start, or one of no movement.
         */
        fun onScrollBackward() {}

        /**
         * Triggered when the RecyclerView can't scroll further towards the end.
         */
        fun onEndReached() {}

        /**
         * Triggered when the RecyclerView can't scroll further towards the start.
         */
        fun onStartReached() {}
    }
}
