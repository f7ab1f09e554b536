/*
 * Marker interface that combines back-navigation tracking with the product-pricing and
 * out-of-stock carousel tracking contracts, and adds no methods of its own.
 */
package app.pdp;

import app.mvp.BackNavTrackable;
import app.pdp.carousel.OutOfStockCarouselViewModel;
import app.pdp.carousel.ProductPricingViewModel;

public interface PdpComposite extends BackNavTrackable, ProductPricingViewModel.ProductTracking, OutOfStockCarouselViewModel.OutOfStockTracking {
}
