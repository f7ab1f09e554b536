package pdp.recentlyviewed;

import app.cart.dialog.EldazaFragmentManager;
import app.cart.model.ProductData2;

/**
 * Opens a recommended product's page or its reviews (ProductFragmentNavigator implements it).
 */
public interface RecentlyViewedNavigator {
    void openProductPage(EldazaFragmentManager eldazaFragmentManager, String sku);

    void openReviews(EldazaFragmentManager eldazaFragmentManager, ProductData2 dataModel, String transactionId);
}
