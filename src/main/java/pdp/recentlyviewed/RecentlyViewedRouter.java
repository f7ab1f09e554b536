/*
 * Navigation contract for the screen, taking product actions by tag and product identifiers.
 */
package pdp.recentlyviewed;

import app.cart.model.ProductData2;
import app.mvp.ViperRouter;

public interface RecentlyViewedRouter extends ViperRouter {
    void handleProductAction(ProductData2 product, String tag);

    void openProductPreview(String productId);

    void openProductPage(String productId);
}
