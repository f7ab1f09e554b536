package app.product.roomview;

import app.recycler.scroll.ScrollEvent;

/**
 * Handles each horizontal scroll event, so one event can trigger two view calls: one for the
 * direction and one for the edge.
 */
public final class RoomScrollConsumer implements io.reactivex.functions.Consumer {
    public final CarouselPresenter presenter;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object o) {
        CarouselPresenter carouselPresenter = this.presenter;
        ScrollEvent scrollEvent = (ScrollEvent) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(carouselPresenter, "this$0");
        // Only a positive dx counts as forward. A dx of zero, as well as a negative one, takes the
        // backward branch.
        if (scrollEvent.getScrollDx() > 0) {
            carouselPresenter.getView().showFavorited();
        } else {
            carouselPresenter.getView().onScrollBackward();
        }
        // If the list cannot scroll further right, it is treated as the end and the carousel is
        // hidden.
        if (!scrollEvent.getRecyclerView().canScrollHorizontally(1)) {
            carouselPresenter.getView().hideCarousel();
        } else if (!scrollEvent.getRecyclerView().canScrollHorizontally(-1)) {
            carouselPresenter.getView().onScrolledToStart();
        }
    }

    public RoomScrollConsumer(CarouselPresenter presenter) {
        this.presenter = presenter;
    }
}
