/*
 * Loads quick-view data for a registry product and hands each result to a bound ProductDetailView.
 * Callers must bind the view with bindView first, because every success callback goes through it.
 * Each request method builds a REST or persisted GraphQL request stamped with the inherited
 * transaction id, filters out empty responses, maps the payload, runs on the network scheduler and
 * delivers on the main scheduler. All subscriptions share one CompositeDisposable, which clearList
 * empties. Failures are only wrapped and logged, so the view gets no callback when a request
 * fails.
 */
package app.registry.quickview;

import android.content.res.Resources;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.ProductPrice;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductOption;
import com.eldaza.models.responses.WFProductOptionCategory;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.graphql.Image;
import com.eldaza.models.retrofit.networkcalls.BasketRequests;
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import app.auth.CustomerStore;
import app.cart.basket.BasketRepository;
import app.mvp.ViperView;
import app.cart.model.ProductOptionDataModel;
import app.tracking.TransactionToken;
import device.identity.DeviceIdentity;
import app.errors.network.NetworkErrorMapper;
import app.graphql.input.PersistedQueryRequest;
import app.locale.LocaleManager;
import logging.frontend.LogFrameworkStarter;
import network.error.ErrorResponseParser;
import app.checkout.request.FavoritesDeleteItemFromList;
import app.checkout.request.FavoritesUpdateItem;
import app.checkout.request.ProductDetailRequest;
import registry.addtocart.RegistryAddToCartRepository;
import app.registry.product.RegistryChecklistProductModel;
import app.graphql.productprice.ProductPricesQuery;
import app.graphql.productprice.RegistryQuickViewImagesQuery;
import app.graphql.registry.CustomerReviewsQuery;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class QuickViewDataFetcher extends RegistryAddToCartRepository implements ProductListView {

    /**
     * Receives every success result; it is null until bindView runs, so a request finishing before
     * then would throw.
     */
    private ProductDetailView interactor;

    private final CustomerStore customerProvider;
    private final GraphQLRequests graphQLRequests;
    private final LocaleManager localeManager;
    private final DeviceIdentity deviceInfoUtil;

    private final ProductAndPdpRequests productRequests;
    /**
     * Logging tag passed with every wrapped and logged network error.
     */
    private static final String TAG = "h1";
    /**
     * Public constant with the value zero that other classes in this package read.
     */
    public static final int UNSET = 0;
    /**
     * Computed once at class load from this class's own package and passed with each error
     * wrapper.
     */
    private static final String PACKAGE_NAME = QuickViewDataFetcher.class.getPackage().getName();
    private final FavoritesRequests favoritesRequests;
    /**
     * Holds every in-flight request subscription so clearList can cancel them all together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public QuickViewDataFetcher(ProductAndPdpRequests productRequests,
                                GraphQLRequests graphQlRequests,
                                FavoritesRequests favoritesRequests,
                                CustomerStore customerProvider,
                                Resources resources,
                                Scheduler networkThreadScheduler,
                                Scheduler mainThreadScheduler,
                                BasketRequests basketRequests,
                                BasketRepository basketRepository,
                                TransactionToken transactionToken,
                                ErrorResponseParser errorResponseParser,
                                LocaleManager localeManager,
                                DeviceIdentity deviceInfoUtil) {
        // Schedulers, resources and tracking go to the superclass, which the request methods read
        // back as inherited fields.
        super(networkThreadScheduler, mainThreadScheduler, basketRequests, resources, basketRepository,
                transactionToken, errorResponseParser);

        this.productRequests = productRequests;
        this.graphQLRequests = graphQlRequests;
        this.favoritesRequests = favoritesRequests;
        this.customerProvider = customerProvider;
        this.localeManager = localeManager;
        this.deviceInfoUtil = deviceInfoUtil;


    }

    @Override
    public void bindView(ProductDetailView interactor) {
        // The same object is kept here for the success callbacks and passed to the superclass
        // through setView.
        this.interactor = (ProductDetailView) interactor;
        setView(this.interactor);
    }

    @Override
    public void clearList() {
        // Runs the superclass clear first, then disposes pending requests;
        // CompositeDisposable.clear keeps the container usable, so later requests can still be
        // added.
        clear();
        compositeDisposable.clear();
    }

    /**
     * Builds one option model per standard option category, in the product's category order, and
     * preselects in each the first id from selectedOptions that the category contains. For
     * example, with selectedOptions [5, 9] and a category holding only option 9, option 9 is
     * selected; an empty list leaves every category unselected. Requires productOptionsStandard to
     * be non-null.
     */
    public void buildOptionsFromProduct(List<Long> selectedOptions, WFProduct product) {
        List<ProductOptionDataModel> productOptions = new LinkedList<>();
        for (WFProductOptionCategory productOptionCategory : product.productOptionsStandard) {
            ProductOptionDataModel dataModel = new ProductOptionDataModel(productOptionCategory, product, false, new HashMap<>(), resources, deviceInfoUtil);
            for (Long selectedOptionId : selectedOptions) {
                WFProductOption option = productOptionCategory.findOptionById(selectedOptionId);
                if (option != null) {
                    dataModel.setSelectedOption(option, resources);
                    // Stops at the first match, so one category never gets more than one selected
                    // option even if several ids fall inside it.
                    break;
                }
            }

            productOptions.add(dataModel);
        }
        interactor.showOptions(productOptions);
    }

    @Override
    public void showMessage(final String sku) {
        final CustomerReviewsQuery query = new CustomerReviewsQuery(sku);
        // In RxJava the place of subscribeOn in the chain does not matter, so the request still
        // runs on the network scheduler while observeOn moves delivery to the main thread.
        compositeDisposable.add(graphQLRequests
                .graphQL(new PersistedQueryRequest<>(query), "aca9716488a212f6672870acdc8588eb", trackingInfo.getTransactionId())
                .filter(HasCustomerReviewsPredicate.INSTANCE)
                .map(CustomerReviewsMapper.INSTANCE)
                .observeOn(mainThreadScheduler)
                .subscribeOn(networkThreadScheduler)
                .subscribe(group -> interactor.showReviews((WFProductReviewGroup) group),
                        error -> {
                            // The error is wrapped with this class's tag and package name and
                            // logged; the interactor is not notified.
                            AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchReviews failed", (Throwable) error);
                            LogFrameworkStarter.INSTANCE.logError(TAG, "fetchReviews failed", errorWrapper, null);
                        }));

    }

    @Override
    public void showGroupQuantities(String sku, List<Integer> quantities) {
        RegistryQuickViewImagesQuery query = new RegistryQuickViewImagesQuery(sku, quantities);
        compositeDisposable.add(graphQLRequests
                .graphQL(new PersistedQueryRequest<>(query), "12a8b8bf03bba22a8a1cbb624a42ed9c", trackingInfo.getTransactionId())
                .filter(ProductImagesPresenceFilter.INSTANCE)
                .map(ProductImagesMapper.INSTANCE)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(productImages -> interactor.showImages((List<Image>) productImages), error -> {
                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchProductImage failed", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchProductImage failed", errorWrapper, null);
                }));
    }

    @Override
    public void showRegistryQuantities(final String sku, List<Long> selectedOptions) {
        // The request carries the SKU, the store id from the locale manager and a fixed zero.
        ProductDetailRequest productDetailRequest = new ProductDetailRequest(sku, localeManager.getStoreId2(), 0L);
        Map params = productDetailRequest.toQueryMap();
        compositeDisposable.add(productRequests
                .productDetail(params, trackingInfo.getTransactionId())
                .filter(ProductObjectPredicate.INSTANCE)
                .map(ProductObjectMapper.INSTANCE)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(wfProduct -> buildOptionsFromProduct(selectedOptions, (WFProduct) wfProduct), error -> {
                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchOptions failed", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchOptions failed", errorWrapper, null);
                }));
    }

    @Override
    public void showQuantityUpdates(String sku, List<Integer> quantitiesRequested) {
        // Asks the price query for the SKU with the fixed values 1 and false plus the requested
        // quantities, and passes the mapped ProductPrice to showPrice.
        ProductPricesQuery query = new ProductPricesQuery(sku, 1, quantitiesRequested, false);
        compositeDisposable.add(graphQLRequests
                .graphQL(new PersistedQueryRequest<>(query), "541bdf6c700a9e5be46be727dd3f4d2c", trackingInfo.getTransactionId())
                .filter(ProductQuantityPricePredicate.INSTANCE)
                .map(QuantityPriceMapper.INSTANCE)
                .observeOn(mainThreadScheduler)
                .subscribeOn(networkThreadScheduler)
                .subscribe(quantityPrices -> interactor.showPrice((ProductPrice) quantityPrices), error -> {
                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchProductPriceData", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "fetchProductPriceData", errorWrapper, null);
                }));
    }

    @Override
    public void showItemDetails(final long wfFavoritesItemId, String productName, String sku, long customerId) {
        // Built empty, then filled through setters; the customerId argument is sent as the
        // registry id.
        FavoritesDeleteItemFromList favoritesDeleteItemFromList = new FavoritesDeleteItemFromList(null, null, null);
        favoritesDeleteItemFromList.setItemId(wfFavoritesItemId);
        favoritesDeleteItemFromList.setRegistryId(customerId);
        compositeDisposable.add(favoritesRequests
                .deleteItemFromList(favoritesDeleteItemFromList, trackingInfo.getTransactionId())
                .filter(NonNullResponseCheck.INSTANCE)
                .map(ResponseCastMapper.INSTANCE)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(wfFavoritesItem -> interactor.showProductRemovedSnackBar(productName, sku), error -> {
                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "deleteProductFromRegistry failed", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "deleteProductFromRegistry failed", errorWrapper, null);
                }));
    }

    @Override
    public void showRegistryItemDetails(RegistryChecklistProductModel product) {
        FavoritesUpdateItem favoritesUpdateItem = new FavoritesUpdateItem(
                product.getItemId(),
                product.getRegistryItemId(),
                product.isGroupGift(),
                product.isMostWanted(),
                product.getNumberRequested(),
                product.getNumberFulfilled(),
                product.getRegistryFulfilledCount(),
                product.getSelectedOptionIds(),
                customerProvider.getCustomer().getCustomerId());

        compositeDisposable.add(favoritesRequests
                .updateItem(favoritesUpdateItem, trackingInfo.getTransactionId())
                .filter(NonNullResponseFilter.INSTANCE)
                .map(FavoritesItemMapper.INSTANCE)
                .subscribeOn(networkThreadScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(wfFavoritesItem -> interactor.showPlaceholder(), error -> {
                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "saveChanges failed", (Throwable) error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, "saveChanges failed", errorWrapper, null);
                }));
    }
}
