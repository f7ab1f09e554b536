/*
 * Rx consumer for throttled carousel scroll events. It reports the scroll direction to the
 * handler's swipe listener, then reports whether the list has reached an edge.
 */
package app.recycler.scroll;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CarouselScrollListener implements Consumer<ScrollEventThrottler.ScrollEvent> {
    public final SwipeScrollHandler this$0;

    public CarouselScrollListener(SwipeScrollHandler swipeScrollHandler) {
        this.this$0 = swipeScrollHandler;
    }

    @Override
    public final void accept(ScrollEventThrottler.ScrollEvent scrollEvent) {
        SwipeScrollHandler swipeScrollHandler = this.this$0;
        Intrinsics.checkNotNullParameter(swipeScrollHandler, "this$0");
        // Only a positive dx counts as forward; a dx of 0 falls into the else branch and is
        // reported as backward.
        if (scrollEvent.getScrollDx() > 0) {
            swipeScrollHandler.getSwipeListener().onScrollForward();
        } else {
            swipeScrollHandler.getSwipeListener().onScrollBackward();
        }
        // The end edge is checked first, so a list that cannot scroll either way, for example one
        // whose items all fit, reports only onEndReached.
        if (!scrollEvent.getRecyclerView().canScrollHorizontally(1)) {
            swipeScrollHandler.getSwipeListener().onEndReached();
        } else if (!scrollEvent.getRecyclerView().canScrollHorizontally(-1)) {
            swipeScrollHandler.getSwipeListener().onStartReached();
        }
    }
}
