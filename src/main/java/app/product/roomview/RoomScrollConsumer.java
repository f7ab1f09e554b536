/*
 * Turns each horizontal scroll event into presenter actions: the scroll direction chooses resume
 * or pause, then reaching either edge adds stop or start.
 */
package app.product.roomview;

import app.recycler.scroll.ScrollEventThrottler.ScrollEvent;

public final class RoomScrollConsumer implements io.reactivex.functions.Consumer<ScrollEvent> {
    public final CarouselPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(ScrollEvent o) {
        CarouselPresenter carouselPresenter = this.presenter;
        ScrollEvent scrollEvent = o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselPresenter, "this$0");
        // Any dx of zero or below, such as 0 or -5, calls onPause.
        if (scrollEvent.getScrollDx() > 0) {
            carouselPresenter.getActions().onResume();
        } else {
            carouselPresenter.getActions().onPause();
        }
        // If the list cannot scroll further right, it is treated as the end of the carousel.
        if (!scrollEvent.getRecyclerView().canScrollHorizontally(1)) {
            carouselPresenter.getActions().onStop();
        } else if (!scrollEvent.getRecyclerView().canScrollHorizontally(-1)) {
            carouselPresenter.getActions().onStart();
        }
    }

    public RoomScrollConsumer(CarouselPresenter presenter) {
        this.presenter = presenter;
    }
}
