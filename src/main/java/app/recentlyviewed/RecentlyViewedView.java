/*
 * Row-building contract for the recently viewed list: clear resets it, then the presenter adds a
 * title, a product header and product rows, followed by a search header and search rows.
 */
package app.recentlyviewed;

import app.mvp.TransactionBackNavigable;
import app.recentlyviewed.item.ProductHeaderViewModel;
import app.recentlyviewed.item.RecentSearchModel;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;
import app.recentlyviewed.item.TitleDescriptionViewModel;

import java.util.List;

public interface RecentlyViewedView extends TransactionBackNavigable {

    void addProduct(RecentlyViewedItemViewModel viewModel);

    /**
     * Used for items whose data model has an ends-in date.
     */
    void addFlashDealProduct(RecentlyViewedItemViewModel viewModel);

    /**
     * Receives the whole search list in one call, after addSearchHeader.
     */
    void addRecentSearch(List<RecentSearchModel> recentSearchModels);

    void clear();

    void addProductHeader(ProductHeaderViewModel productHeaderViewModel);

    void addSearchHeader(ProductHeaderViewModel recentSearchHeader);

    void addTitle(TitleDescriptionViewModel titleDescriptionViewModel);
}
