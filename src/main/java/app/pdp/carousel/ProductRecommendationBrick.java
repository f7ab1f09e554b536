/*
 * Binds one recommended product to its carousel card. The visibility getters follow the store
 * feature flags. A card tap goes to option selection for frequently-bought-together items and to a
 * link otherwise. An image tap for that type goes straight to onImageClicked; for other types it
 * is tracked and then sent to onImageClick or onImageLongPressed, depending on isImageTapEnabled.
 * A long-press popup listener exists only when showPopupScreen was set. Pricing, tracking and
 * formatting come from the ProductPricingViewModel base.
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;
import app.dragdrop.popup.LongPressDragTouchListener;
import com.eldaza.jossandmain.R;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import app.resources6.StoreConfig;
import app.text.HtmlTextFormatter;

public class ProductRecommendationBrick extends ProductPricingViewModel {
    private final ProductRecommendationInteractions interactions;
    private final boolean showPopupScreen;
    private final StoreConfig storeFeatureProvider;

    public interface ProductRecommendationInteractions extends PricingInteractions {
        void onImageClick(ProductData2 ProductData2, WFSimpleDraweeView imageView);

        boolean isImageTapEnabled();

        @Override
        void onLinkClicked(String sku, String productName);

        void onPopupAction(ProductData2 model, String sku);

        void onPopupLinkClicked(String sku);
    }

    public ProductRecommendationBrick(ProductData2 model,
                                      ProductRecommendationInteractions interactions,
                                      ProductTracking tracking, String trackingEventName,
                                      boolean showPopupScreen, Resources resources,
                                      HtmlTextFormatter formater,
                                      StoreConfig storeFeatureProvider,
                                      PriceModelMapper priceProductMapper,
                                      PriceViewFactory priceViewFactory) {
        super(model, tracking, trackingEventName, resources, formater, priceProductMapper, priceViewFactory);
        this.interactions = interactions;
        this.showPopupScreen = showPopupScreen;
        this.storeFeatureProvider = storeFeatureProvider;
    }

    /**
     * Returns View.VISIBLE (0) when the store feature is enabled and View.GONE (8) otherwise. The
     * flag is read again on each call.
     */
    public int getStoreFeatureVisibility() {
        return this.storeFeatureProvider.isStoreFeatureEnabled() ? 0 : 8;
    }

    /**
     * Uses the same mapping for the secondary feature flag.
     */
    public int getSecondaryFeatureVisibility() {
        return this.storeFeatureProvider.isSecondaryFeatureEnabled() ? 0 : 8;
    }

    public void onProductClick(View view) {
        // Frequently-bought-together items send the full selection context, including position and
        // header presence, and stop there. Any other type reports only sku and name as a link
        // click.
        if (((ProductData2) getModel()).getRecommendationType() == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER) {
            this.interactions.onOptionSelected(((ProductData2) getModel()).getSku(), ((ProductData2) getModel()).getProductName(),
                    ((ProductData2) getModel()).getRecommendationType(), ((ProductData2) getModel()).getPosition(),
                    ((ProductData2) getModel()).hasEvsaRexHeader());
            return;
        }
        this.interactions.onLinkClicked(((ProductData2) getModel()).getSku(), ((ProductData2) getModel()).getProductName());
    }

    public View.OnClickListener createImageClickListener(final int recommendationIndex) {
        return view -> {
            // The image view is resolved at click time from the clicked view. It is product_image
            // itself when that is a WFSimpleDraweeView, and otherwise its child tagged
            // ImageComponent.
            View productImageView = view.findViewById(R.id.product_image);
            WFSimpleDraweeView imageView;
            if (productImageView instanceof WFSimpleDraweeView) {
                imageView = (WFSimpleDraweeView) productImageView;
            } else {
                imageView = (WFSimpleDraweeView) productImageView.findViewWithTag("ImageComponent");
            }
            // Frequently-bought-together images skip both the tracking call and the tap-enabled
            // check.
            if (((ProductData2) ProductRecommendationBrick.this.getModel()).getRecommendationType() == RecommendationType.FREQUENTLY_BOUGHT_TOGETHER) {
                ProductRecommendationBrick.this.interactions.onImageClicked((ProductData2) ProductRecommendationBrick.this.getModel(), imageView, RecommendationType.FREQUENTLY_BOUGHT_TOGETHER);
                return;
            }
            // Sends the quotient and remainder of the position by 240/recommendationIndex. For
            // example, index 3 gives 80, so position 170 yields 2 and 10. No label is sent here.
            ProductRecommendationBrick.this.tracking.trackEvent(ProductRecommendationBrick.this.trackingEventName, ((ProductData2) ProductRecommendationBrick.this.getModel()).getSku(),
                    ((ProductData2) ProductRecommendationBrick.this.getModel()).getPosition() / (240 / recommendationIndex), ((ProductData2) ProductRecommendationBrick.this.getModel()).getPosition() % (240 / recommendationIndex), null);
            // isImageTapEnabled is asked on every click, so changing it alters behaviour without
            // rebuilding the listener.
            if (ProductRecommendationBrick.this.interactions.isImageTapEnabled()) {
                ProductRecommendationBrick.this.interactions.onImageClick((ProductData2) ProductRecommendationBrick.this.getModel(), imageView);
            } else {
                ProductRecommendationBrick.this.interactions.onImageLongPressed((ProductData2) ProductRecommendationBrick.this.getModel(), imageView);
            }
        };
    }

    /**
     * The heart's tap refreshes the brick, as the carousel's favorite and unfavorite actions do
     * (ViewStateResetAction).
     */
    public void onFavoritesClicked(View view) {
        refresh();
    }

    public LongPressDragTouchListener createPopup() {
        // Returns null when showPopupScreen is false, so callers must handle a missing listener.
        // Otherwise the popup action reports the model with the chosen sku, and the popup link
        // reports the model's own sku, with R.id.product_image passed as the view id.
        return this.showPopupScreen ? new LongPressDragTouchListener((sku, v) -> ProductRecommendationBrick.this.interactions.onPopupAction((ProductData2) ProductRecommendationBrick.this.getModel(), sku), () -> ProductRecommendationBrick.this.interactions.onPopupLinkClicked(((ProductData2) ProductRecommendationBrick.this.getModel()).getSku()), R.id.product_image) : null;
    }
}
