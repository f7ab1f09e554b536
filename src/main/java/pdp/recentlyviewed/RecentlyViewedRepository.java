package pdp.recentlyviewed;

import app.mvp.ViperViewBinder;

/**
 * VIPER interfaces to the repository back to the interactor.
 */
public interface RecentlyViewedRepository extends ViperViewBinder<RecentlyViewedInteractor> {
    /**
     * Results come back through the bound interactor's onProductsLoaded, not as a return value.
     */
    void loadRecentlyViewed();
    void clear();
}
