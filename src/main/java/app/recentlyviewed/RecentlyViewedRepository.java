package app.recentlyviewed;

import app.mvp.ViperViewBinder;

import java.util.List;

/**
 * Fetch results are delivered to the interactor bound through bindView.
 */
public interface RecentlyViewedRepository extends ViperViewBinder<RecentlyViewedInteractor> {

    void fetchRecentlyViewed();

    void dispose();

    void fetchFavourites(List<String> productSkus);

    void fetchRecentSearches();
}
