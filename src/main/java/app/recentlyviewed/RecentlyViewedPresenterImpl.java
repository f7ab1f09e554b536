/*
 * Turns interactor data into rows on the recently viewed view and ties the view lifecycle to the
 * interactor. Construction registers the presenter with the interactor; attachView then stores the
 * view, hands the router to the interactor, records a screen view and starts loading. Products
 * arrive first and reset the view, and recent searches are appended after them. Both show methods
 * do nothing while no view is attached.
 */
package app.recentlyviewed;

import android.content.res.Resources;

import device.identity.DeviceIdentity;
import app.locale.LocaleManager;
import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.recentlyviewed.item.ProductHeaderViewModel;
import app.recentlyviewed.item.RecentSearchModel;
import app.recentlyviewed.item.RecentlyViewedItemViewModel;
import app.recentlyviewed.item.TitleDescriptionViewModel;
import app.recentlyviewed.model.HeaderViewModel;
import app.recentlyviewed.model.ProductListViewModel;
import app.recentlyviewed.model.RecentlyViewedProductDataModel;
import app.recentlyviewed.model.SearchTextItemViewModel;
import app.text.HtmlTextFormatter;

import java.util.LinkedList;
import java.util.List;

public class RecentlyViewedPresenterImpl implements RecentlyViewedPresenter {

    private final RecentlyViewedInteractor interactor;
    private final RecentlyViewedTracker tracker;
    private final Resources resources;
    private final LocaleManager localeManager;
    private final HtmlTextFormatter stringUtil;
    private final DeviceIdentity deviceInfoUtil;

    /**
     * Null while detached; each render checks it first, so results arriving after detachView are
     * dropped.
     */
    private RecentlyViewedView view;

    public RecentlyViewedPresenterImpl(RecentlyViewedInteractor interactor,
                                RecentlyViewedTracker tracker,
                                Resources resources,
                                LocaleManager localeManager,
                                HtmlTextFormatter stringUtil,
                                DeviceIdentity deviceInfoUtil) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.resources = resources;
        this.localeManager = localeManager;
        this.stringUtil = stringUtil;
        this.deviceInfoUtil = deviceInfoUtil;

        // Registers before any view attaches, so the interactor can call back as soon as loadData
        // delivers.
        interactor.setPresenter(this);
    }

    /**
     * Order matters: the view must be set before loadData, because cached data is rendered
     * synchronously inside that call, and the router is set first so a product parked after login
     * is delivered on attach.
     */
    @Override
    public void attachView(RecentlyViewedView backNavigable, RecentlyViewedRouter viperRouter) {
        this.view = (RecentlyViewedView) backNavigable;
        this.interactor.setRouter((RecentlyViewedRouter) viperRouter);
        this.tracker.trackScreenView();
        this.interactor.loadData();
    }

    /**
     * Clears the view and the interactor's router but keeps cached data for the next attach.
     */
    @Override
    public void detachView() {
        this.view = null;
        this.interactor.onViewDestroyed();
    }

    /**
     * Releases the interactor's subscriptions and requests; the view is not touched.
     */
    @Override
    public void destroy() {
        interactor.destroy();
    }

    @Override
    public void showRecentlyViewedProducts(ProductListViewModel dataModel, List<RecentlyViewedProductDataModel> products) {
        if (null == this.view) {
            return;
        }

        // Clearing first makes a cached replay rebuild the list instead of duplicating rows; the
        // search section is wiped too and re-added by the interactor right after.
        view.clear();

        TitleDescriptionViewModel titleDescriptionViewModel = new TitleDescriptionViewModel(dataModel);
        view.addTitle(titleDescriptionViewModel);

        HeaderViewModel headerViewModel = new HeaderViewModel(dataModel.getProductGridTitle());
        ProductHeaderViewModel productHeaderViewModel = new ProductHeaderViewModel(headerViewModel);
        view.addProductHeader(productHeaderViewModel);
        for (RecentlyViewedProductDataModel dataModel1 : products) {
            // Each item gets the interactor as its interaction handler, so taps go straight to it.
            RecentlyViewedItemViewModel recentlyViewedItemViewModel = new RecentlyViewedItemViewModel(dataModel1,
                    interactor,
                    localeManager,
                    resources,
                    stringUtil,
                    deviceInfoUtil);
            // Items whose data model has an ends-in date use the flash deal row; all others are
            // regular product rows.
            if (recentlyViewedItemViewModel.getDataModel().getHasEndsInDate()) {
                view.addFlashDealProduct(recentlyViewedItemViewModel);
            } else {
                view.addProduct(recentlyViewedItemViewModel);
            }
        }
    }

    @Override
    public void showRecentSearches(ProductListViewModel dataModel, List<SearchTextItemViewModel> searchTextItemViewModels) {
        // An empty search list adds nothing, not even the header.
        if (view != null && !searchTextItemViewModels.isEmpty()) {
            List<RecentSearchModel> recentSearchModels = new LinkedList<>();
            for (SearchTextItemViewModel viewModel : searchTextItemViewModels) {
                recentSearchModels.add(new RecentSearchModel(viewModel, this.interactor));
            }
            // search header
            HeaderViewModel headerViewModel = new HeaderViewModel(dataModel.getSearchGridTitle());
            ProductHeaderViewModel recentSearchHeader = new ProductHeaderViewModel(headerViewModel);
            view.addSearchHeader(recentSearchHeader);
            view.addRecentSearch(recentSearchModels);
        }
    }
}
