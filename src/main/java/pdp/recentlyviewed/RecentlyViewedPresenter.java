/*
 * Presenter contract for the screen: beyond view attach and detach, it records attach taps, turns
 * loaded products into view items and handles back presses.
 */
package pdp.recentlyviewed;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;
import app.mvp.ViperPresenter;

import java.util.List;

public interface RecentlyViewedPresenter extends ViperPresenter<RecentlyViewedView, RecentlyViewedRouter> {
    void onProductAttachTapped(String anchorSku, String attachSku, Integer index, RecommendationType recommendationCase);
    void showProducts(List<ProductData2> products);
    void handleBackPress();
}
