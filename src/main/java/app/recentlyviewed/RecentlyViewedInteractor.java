/*
 * Contract for the recently viewed screen's logic: the repository pushes fetched products, recent
 * searches and favourites into it, and it handles item and recent-search taps through the
 * inherited interaction callbacks.
 */
package app.recentlyviewed;

import com.eldaza.models.responses.FavoritesItemInterface;

import app.mvp.ViperView;
import app.recentlyviewed.item.RecentSearchModel;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;
import app.recentlyviewed.model.ProductListViewModel;

import java.util.List;

public interface RecentlyViewedInteractor
        extends ViperView<RecentlyViewedPresenter, RecentlyViewedRouter>, RecentlyViewedItemViewModel.ItemInteractions, RecentSearchModel.RecentSearchInteractions {
    void showRecentlyViewed(ProductListViewModel dataModel);

    void showRecentSearches(List<String> recentSearches);

    void destroy();

    /**
     * Starts or replays the load sequence when a view attaches.
     */
    void loadData();

    void showFavorites(List<FavoritesItemInterface> favorites);
}
