/*
 * Loads recently viewed products for the interactor: if the initial state's carousel already has
 * items they are handed over at once, otherwise a request runs through a pipeline that unwraps the
 * payload, picks a product list, keeps products sold in the current store and numbers them. Every
 * subscription is held in one composite so clear can stop requests still in progress. bindView
 * must run before loadRecentlyViewed, because results go to the bound interactor.
 */
package pdp.recentlyviewed;

import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests;

import app.cart.model.ProductCarousel;
import app.cart.model.ProductData2;
import app.errors.network.NetworkErrorMapper;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.text.HtmlTextFormatter;
import app.tracking.TransactionToken;
import logging.frontend.LogFrameworkStarter;
import pdp.recentlyviewed.state.InitialState;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Viper repository implementation for the recently viewed data.
 */
public class RecentlyViewedRepositoryImpl implements RecentlyViewedRepository {

    private static final String TAG = RecentlyViewedRepositoryImpl.class.getSimpleName();
    private static final String PACKAGE_NAME = RecentlyViewedRepositoryImpl.class.getPackage().getName();
    private final UncategorizedRequests requests;
    private final ProductCarousel productCollectionDataModel;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final TransactionToken trackingInfo;
    private final PriceFormatter priceFormatter;
    private final HtmlTextFormatter stringUtil;
    private RecentlyViewedInteractor interactor;
    private final LocaleManager localeManager;

    public RecentlyViewedRepositoryImpl(UncategorizedRequests requests, InitialState initialState, Scheduler subscribeOn, Scheduler observeOn, TransactionToken trackingInfo, PriceFormatter priceFormatter, HtmlTextFormatter stringUtil, LocaleManager localeManager) {
        this.requests = requests;
        this.productCollectionDataModel = initialState.productCollectionDataModel;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
        this.priceFormatter = priceFormatter;
        this.stringUtil = stringUtil;
        this.localeManager = localeManager;
    }

    /**
     * clear on this composite disposes current subscriptions but leaves it usable, so later loads
     * can still be added.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    @Override
    public void bindView(RecentlyViewedInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void loadRecentlyViewed() {
        if (!productCollectionDataModel.hasItems()) {
            // Responses without a payload are dropped, and a product is kept only when its store
            // list exists and is empty or holds the current store id, e.g. stores [A, B] with
            // store B is kept and a null list is dropped; no matches still give an empty list.
            // Work runs on subscribeOn and results arrive on observeOn; failures are only logged
            // and the interactor gets no call.
            compositeDisposable.add(requests.getRecentlyViewed(trackingInfo.getTransactionId())
                    .filter(HasResponsePredicate.INSTANCE)
                    .map(ResponseExtractor.INSTANCE)
                    .map(ProductListSelector.INSTANCE)
                    .flatMapIterable(ListPassThrough.INSTANCE)
                    .filter(product -> product.stores != null && product.stores.getStores() != null && (
                            product.stores.getStores().isEmpty() || product.stores.getStores().contains(localeManager.getStoreId2())))
                    .toList()
                    .subscribeOn(subscribeOn)
                    .observeOn(observeOn)
                    .subscribe(
                            (products) -> {
                                List<ProductData2> data = new LinkedList<>();
                                // Indexes are positions after filtering, so three surviving
                                // products get 0, 1 and 2.
                                for (int index = 0; index < products.size(); index++) {
                                    data.add(new ProductData2(products.get(index), index, priceFormatter, stringUtil));
                                }
                                interactor.onProductsLoaded(data);
                            },
                            (error) -> LogFrameworkStarter.INSTANCE.logMessage(TAG, "makeRequest failed", NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "makeRequest failed", error), null)));
        } else {
            // Cached items are delivered synchronously, before loadRecentlyViewed returns.
            interactor.onProductsLoaded(productCollectionDataModel.getItems());
        }
    }

    @Override
    public void clear() {
        compositeDisposable.clear();
    }
}
