package app.pdp.brick;

import app.common.carousel.type.CarouselType;
import app.mvp.BaseViewModelItem;
import app.recycler.scroll.ScrollEventThrottler;
import app.pdp.carousel.CompatibleItemsCarousel;

import java.util.Objects;

/**
 * Turns throttled scroll events from an OosCarouselBrick carousel into swipe and edge callbacks.
 */
public final class ScrollThrottleConsumer implements io.reactivex.functions.Consumer {
    public final OosCarouselBrick brick;
    public final CompatibleItemsCarousel.CarouselSwipeListener swipeListener;

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        BaseViewModelItem owner = this.brick;
        CompatibleItemsCarousel.CarouselSwipeListener listener = this.swipeListener;
        // The cast throws ClassCastException if anything other than a ScrollEvent arrives.
        ScrollEventThrottler.ScrollEvent scrollEvent = (ScrollEventThrottler.ScrollEvent) obj;
        Objects.requireNonNull(owner);
        // Reports the swipe direction first, then whether an edge of the carousel was reached
        if (scrollEvent.getDx() > 0) {
            listener.onSwipedForward(((CompatibleItemsCarousel) owner.viewModel).getForwardSwipeData());
        } else {
            listener.onSwipedBackward(((CompatibleItemsCarousel) owner.viewModel).getBackwardSwipeData());
        }
        // Edge callbacks fire only for out-of-stock and frequently-bought-together carousels.
        if (((CompatibleItemsCarousel) owner.viewModel).getCarouselType() == CarouselType.OUT_OF_STOCK
                || ((CompatibleItemsCarousel) owner.viewModel).getCarouselType() == CarouselType.FREQUENTLY_BOUGHT_TOGETHER) {
            // The end check comes first, so a list that fits and can scroll neither way reports
            // only the end.
            if (!scrollEvent.getRecyclerView().canScrollHorizontally(1)) {
                listener.onScrolledToEnd(((CompatibleItemsCarousel) owner.viewModel).getCarouselType());
            } else if (!scrollEvent.getRecyclerView().canScrollHorizontally(-1)) {
                listener.onScrolledToStart(((CompatibleItemsCarousel) owner.viewModel).getCarouselType());
            }
        }
    }

    public ScrollThrottleConsumer(OosCarouselBrick oosCarouselBrick, CompatibleItemsCarousel.CarouselSwipeListener carouselSwipeListener) {
        this.brick = oosCarouselBrick;
        this.swipeListener = carouselSwipeListener;
    }
}
