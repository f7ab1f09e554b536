/*
 * Tracking contract for the screen, adding tap, preview, reviews and close events to the
 * back-navigation and product tracking it inherits.
 */
package pdp.recentlyviewed;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;
import app.mvp.BackNavTrackable;
import app.pdp.carousel.ProductPricingViewModel;

public interface RecentlyViewedTracker extends BackNavTrackable, ProductPricingViewModel.ProductTracking {
    void trackAttachTap(String anchorSku, String attachSku, Integer index, RecommendationType recommendationCase);

    void trackProductDetailsTap();

    void trackProductPreview(String sku);

    void trackProductReviewsTap(ProductData2 product);

    void trackSeeAllCavClose();

    void trackSeeAllYmanClose();
}
