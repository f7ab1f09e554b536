/*
 * Adapts a ProductData2 shown in the compare carousel into click handlers. Close, remove,
 * add-to-cart and notify-me each forward straight to the matching CompareCarouselInteractions
 * callback. An item click first records a tracking event and then hands the product image view to
 * onImageLongPressed. Pricing, tracking and formatting come from the ProductPricingViewModel base,
 * which receives every constructor argument except the interactions.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.ar.util.HelperUtils;
import app.cart.model.ProductData2;
import com.eldaza.jossandmain.R;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import app.text.HtmlTextFormatter;

public class CompareCarouselBrick extends ProductPricingViewModel {
    private final CompareCarouselInteractions interactions;

    public interface CompareCarouselInteractions extends PricingInteractions {
        void onCompareClosed();

        void onCompareItemRemoved();

        /** The compare card's add-to-cart button (kind 0 of unnamed.ButtonClickAction). */
        void onCompareAddToCart();

        /** The compare card's notify-me button (kind 1 of unnamed.ButtonClickAction). */
        void onCompareNotifyMe();
    }

    public CompareCarouselBrick(ProductData2 model,
                                CompareCarouselInteractions interactions,
                                ProductTracking tracking, String trackingEventName,
                                Resources resources, HtmlTextFormatter formatter,
                                PriceModelMapper priceModelMapper,
                                PriceViewFactory priceViewFactory) {

        super(model, tracking, trackingEventName, resources, formatter, priceModelMapper, priceViewFactory);
        this.interactions = interactions;
    }

    public void onCloseClick(View view) {
        this.interactions.onCompareClosed();
    }

    public void onRemoveClick(View view) {
        this.interactions.onCompareItemRemoved();
    }

    public void onAddToCartClick() {
        this.interactions.onCompareAddToCart();
    }

    public void onNotifyMeClick() {
        this.interactions.onCompareNotifyMe();
    }

    public void onItemClick(int brickIndex, View view) {
        // The two numbers sent are the quotient and remainder of the position by 240/brickIndex,
        // using integer division. For example, brickIndex 2 gives 120, so position 250 yields 2
        // and 10. The label is FROM_COMPARE_CAROUSEL_ followed by the raw position.
        this.tracking.trackEvent(this.trackingEventName, ((ProductData2) getModel()).getSku(), ((ProductData2) getModel()).getPosition() / (240/brickIndex), ((ProductData2)this.getModel()).getPosition() % (240/brickIndex), HelperUtils.builderWithText("FROM_COMPARE_CAROUSEL_").append(((ProductData2) getModel()).getPosition()).toString());

        WFSimpleDraweeView imageView;
        // The image is either the product_image view itself or a child tagged ImageComponent
        // inside it. Either way it is cast to WFSimpleDraweeView.
        View productImageView = view.findViewById(R.id.product_image);
        if (productImageView instanceof WFSimpleDraweeView) {
            imageView = (WFSimpleDraweeView) productImageView;
        } else {
            imageView = (WFSimpleDraweeView) productImageView.findViewWithTag("ImageComponent");
        }

        this.interactions.onImageLongPressed((ProductData2) getModel(), imageView);
    }
}
