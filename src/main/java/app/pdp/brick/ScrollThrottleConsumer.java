/*
 * Turns each throttled carousel scroll event into swipe-tracking calls on a CarouselSwipeListener.
 * Event names and the recommendation type are read from the OosCarouselBrick's
 * CompatibleItemsCarousel when each event arrives, not when the consumer is built.
 */
package app.pdp.brick;

import app.cart.model.RecommendationType;
import app.mvp.BaseViewModelItem;
import app.recycler.scroll.ScrollEventThrottler;
import app.pdp.carousel.CompatibleItemsCarousel;

import java.util.Objects;

public final class ScrollThrottleConsumer implements io.reactivex.functions.Consumer {
    public final OosCarouselBrick brick;
    public final CompatibleItemsCarousel.CarouselSwipeListener swipeListener;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseViewModelItem owner = this.brick;
        CompatibleItemsCarousel.CarouselSwipeListener listener = this.swipeListener;
        ScrollEventThrottler.ScrollEvent scrollEvent = (ScrollEventThrottler.ScrollEvent) obj;
        Objects.requireNonNull(owner);
        // Reports the swipe direction first, then whether an edge of the carousel was reached
        if (scrollEvent.getDx() > 0) {
            listener.onItemViewed(((CompatibleItemsCarousel) owner.viewModel).getSwipeLeftEventName());
        } else {
            listener.onItemAddedToCart(((CompatibleItemsCarousel) owner.viewModel).getSwipeRightEventName());
        }
        // Edge callbacks are made only for these two types; other types get only the direction
        // call above.
        if (((CompatibleItemsCarousel) owner.viewModel).getType() == RecommendationType.OUT_OF_STOCK
                || ((CompatibleItemsCarousel) owner.viewModel).getType() == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER) {
            // If the list cannot scroll further toward its end, onSwipeLeft runs, and this check
            // wins over the start check, so a list too short to scroll reports onSwipeLeft only.
            // For example, dx 15 onto the last item of an OUT_OF_STOCK carousel calls
            // onItemViewed, then onSwipeLeft(OUT_OF_STOCK).
            if (!scrollEvent.getRecyclerView().canScrollHorizontally(1)) {
                listener.onSwipeLeft(((CompatibleItemsCarousel) owner.viewModel).getType());
            } else if (!scrollEvent.getRecyclerView().canScrollHorizontally(-1)) {
                listener.onSwipeRight(((CompatibleItemsCarousel) owner.viewModel).getType());
            }
        }
    }

    public ScrollThrottleConsumer(OosCarouselBrick oosCarouselBrick, CompatibleItemsCarousel.CarouselSwipeListener carouselSwipeListener) {
        this.brick = oosCarouselBrick;
        this.swipeListener = carouselSwipeListener;
    }
}
