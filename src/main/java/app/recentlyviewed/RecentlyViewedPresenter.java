/*
 * Receives ready data models from the interactor and turns them into view content; the interactor
 * calls showRecentlyViewedProducts first and showRecentSearches after it.
 */
package app.recentlyviewed;

import app.mvp.ViperPresenter;
import app.recentlyviewed.model.ProductListViewModel;
import app.recentlyviewed.model.RecentlyViewedProductDataModel;
import app.recentlyviewed.model.SearchTextItemViewModel;

import java.util.List;

public interface RecentlyViewedPresenter extends ViperPresenter<RecentlyViewedView, RecentlyViewedRouter> {

    void showRecentlyViewedProducts(ProductListViewModel dataModel, List<RecentlyViewedProductDataModel> products);

    /**
     * Appends the search section; the products response supplies its title.
     */
    void showRecentSearches(ProductListViewModel recentlyViewedDataModel, List<SearchTextItemViewModel> searchTextItemViewModels);
}
