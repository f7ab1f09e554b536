/*
 * Declares the interactor contract: the view-binding and recommendation tap callbacks it inherits,
 * plus requests to load or clear data and a callback that receives loaded products.
 */
package pdp.recentlyviewed;

import app.cart.model.ProductData2;
import app.mvp.ViperView;
import app.pdp.carousel.ProductRecommendationBrick;

import java.util.List;

/**
 * VIPER interfaces for the recently viewed interactor.
 */
public interface RecentlyViewedInteractor extends ViperView<RecentlyViewedPresenter, RecentlyViewedRouter>, ProductRecommendationBrick.ProductRecommendationInteractions {
    void loadData();
    void clearData();
    void onProductsLoaded(List<ProductData2> products);
}
