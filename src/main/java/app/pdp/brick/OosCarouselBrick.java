/*
 * Adds throttled horizontal-scroll reporting on top of the product carousel brick. After the base
 * bind, each bind detaches any scroll listener left on the holder by an earlier bind. Then, if the
 * view model has a swipe listener, it routes scroll events through a new ScrollEventThrottler
 * built with the given scheduler. That throttler feeds ScrollThrottleConsumer, and
 * CarouselErrorLogger handles its errors.
 */
package app.pdp.brick;

import android.content.Context;
import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding26.padding.BrickPaddingFactory;
import app.databinding26.holder.BrickViewHolder;
import app.text.HtmlTextFormatter;
import app.recycler.scroll.ScrollEventThrottler;
import app.pdp.carousel.CompatibleItemsCarousel;
import app.price.PriceFormatter;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import app.resources6.StoreConfig;
import io.reactivex.Scheduler;

@Deprecated
public class OosCarouselBrick extends PdpCarouselBrick {
    private static final String LOG_TAG = "OosCarouselBrick";
    /**
     * Passed unchanged to each throttler created in bindViewHolder.
     */
    private final Scheduler observeOn;

    public OosCarouselBrick(RecyclerView.RecycledViewPool viewPool, CompatibleItemsCarousel compatibleItemsCarousel, Context context, Resources resources, HtmlTextFormatter htmlTextFormatter, Scheduler scheduler, StoreConfig storeConfig, PriceFormatter priceFormatter, BrickPaddingFactory brickPaddingFactory, PriceModelMapper priceModelMapper, PriceViewFactory priceViewFactory) {
        super(viewPool, compatibleItemsCarousel, context, resources, htmlTextFormatter, storeConfig, priceFormatter, brickPaddingFactory, priceModelMapper, priceViewFactory);
        this.observeOn = scheduler;
    }

    @Override
    public void bindViewHolder(BrickViewHolder holder) {
        super.bindViewHolder(holder);
        if (holder instanceof PdpCarouselBrick.CarouselViewHolder) {
            PdpCarouselBrick.CarouselViewHolder boundHolder = (PdpCarouselBrick.CarouselViewHolder) holder;
            // The throttler's listener from an earlier bind of this holder goes first.
            if (boundHolder.getThrottleScrollListener() != null) {
                boundHolder.getRecyclerView().removeOnScrollListener(boundHolder.getThrottleScrollListener());
                boundHolder.setThrottleScrollListener(null);
            }
            // With no swipe listener no throttler is made, and after the removal above the holder
            // is left without a throttle listener.
            if (((CompatibleItemsCarousel) this.viewModel).getProductCarouselSwipeListener() != null) {
                CompatibleItemsCarousel.CarouselSwipeListener productCarouselSwipeListener = ((CompatibleItemsCarousel) this.viewModel).getProductCarouselSwipeListener();
                final PdpCarouselBrick.CarouselViewHolder carouselViewHolder = (PdpCarouselBrick.CarouselViewHolder) holder;
                // A new throttler is made on every bind, tied to the swipe listener read at this
                // moment.
                final ScrollEventThrottler scrollEventThrottler = new ScrollEventThrottler(new ScrollThrottleConsumer(this, productCarouselSwipeListener), CarouselErrorLogger.INSTANCE, this.observeOn);
                carouselViewHolder.setThrottleScrollListener(new RecyclerView.OnScrollListener() {

                    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Purely vertical movement is never posted: dx 0 with dy 5 is ignored,
                        // while dx -8 is posted, so the consumer never sees a zero dx from this
                        // listener.
                        if (dx != 0) {
                            scrollEventThrottler.postScrollEvent(new ScrollEventThrottler.ScrollEvent(recyclerView, dx, dy));
                        }
                    }
                });
                // The listener is stored on the holder before it is added, which lets the next
                // bind find and remove it.
                carouselViewHolder.getRecyclerView().addOnScrollListener(carouselViewHolder.getThrottleScrollListener());
            }
        }
    }
}
