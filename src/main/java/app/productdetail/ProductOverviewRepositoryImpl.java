/*
 * Loads everything a product overview header needs and hands the result to the bound interactor.
 * fetchProductDetails subscribes to a product-detail request and a GraphQL details query together
 * and zips them. It then chains an inventory-and-delivery request for the customer's default zip,
 * assembles a ProductHeaderDataModel in buildProductHeader, and enriches it with the image tray in
 * loadProductHeader before calling onProductHeaderLoaded. Every network call runs on the
 * subscribeOn scheduler and delivers on the observeOn scheduler, and bindView must supply the
 * interactor before results arrive.
 */
package app.productdetail;

import android.content.res.Resources;

import androidx.core.util.Pair;

import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import app.auth.CustomerStore;
import d.a.buildinfo.BuildConfigProvider;
import app.checkout.request.CartProductRequest;
import app.checkout.request.ProductDetailRequest;
import app.cart.model.PdpProductModel;
import app.cart.model.ProductOptionDataModel;
import app.cart.model.SkuQuantityTracker;
import addtocart.ResponseNonNullFilter;
import app.tracking.TransactionToken;
import app.text.HtmlTextFormatter;
import device.identity.DeviceIdentity;
import app.featuretoggles.FeatureTogglesHelper;
import app.graphql.input.GraphQlRequest;
import app.graphql.input.PersistedQueryRequest;
import app.locale.LocaleManager;
import app.price.PriceFormatter;
import app.productoverview.documents.ProductHeaderDataModel;
import app.productoverview.query.ProductDetailsQuery;
import app.productoverview.query.ProductImageTrayQuery;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Map;

public class ProductOverviewRepositoryImpl implements ProductOverviewRepository {
    private static final String TAG = "ShippingInformationRepository";
    /**
     * Quantity sent with every inventory request built in fetchWellaRexInventory.
     */
    private static final int DEFAULT_WELLAREX_QUANTITY = 1;

    private final FeatureTogglesHelper featureTogglesHelper;
    private final LocaleManager localeManager;
    private final HtmlTextFormatter stringUtil;
    private final ProductAndPdpRequests productAndPdpRequests;
    private final GraphQLRequests graphQLRequests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final CustomerStore customerProvider;
    private final Resources resources;
    private final PriceFormatter priceFormatter;
    private final BuildConfigProvider buildConfigProvider;
    private final DeviceIdentity deviceInfoUtil;
    private final TransactionToken trackingInfo;
    /**
     * Option ids are resolved lazily, only when fetchProductDetails runs, and each Long is
     * narrowed to int for the GraphQL query.
     */
    private final Lazy<ArrayList<Long>> optionIdsLazy;

    /**
     * Holds the fetchProductDetails subscriptions; each call adds another.
     */
    private final CompositeDisposable subscription = new CompositeDisposable();

    /**
     * Set by bindView; the final subscriber dereferences it, so it must be bound before a fetch
     * completes.
     */
    private ProductOverviewInteractor interactor;

    public ProductOverviewRepositoryImpl(Scheduler subscribeOnScheduler,
                                         Scheduler observeOnScheduler, FeatureTogglesHelper
                                                 featureTogglesHelper, LocaleManager localeManager,
                                         Resources resources, PriceFormatter priceFormatter,
                                         ProductAndPdpRequests productAndPdpRequests,
                                         GraphQLRequests graphQLRequests,
                                         CustomerStore customerProvider,
                                         TransactionToken trackingInfo,
                                         Lazy<ArrayList<Long>> optionIdsLazy,
                                         HtmlTextFormatter stringUtil,
                                         BuildConfigProvider buildConfigProvider,
                                         DeviceIdentity deviceInfoUtil) {

        this.subscribeOn = subscribeOnScheduler;
        this.observeOn = observeOnScheduler;
        this.featureTogglesHelper = featureTogglesHelper;
        this.localeManager = localeManager;
        this.resources = resources;
        this.priceFormatter = priceFormatter;
        this.productAndPdpRequests = productAndPdpRequests;
        this.graphQLRequests = graphQLRequests;
        this.customerProvider = customerProvider;
        this.trackingInfo = trackingInfo;
        this.optionIdsLazy = optionIdsLazy;
        this.stringUtil = stringUtil;
        this.buildConfigProvider = buildConfigProvider;
        this.deviceInfoUtil = deviceInfoUtil;
    }

    /**
     * Load the Product Image Tray for the Product Header.
     * Creates the Request for the PDP Product Image Tray Async Query
     * @param productHeaderDataModel - Product Model to update with image Data
     * @return - An Observable with the updated Product Header Data Model
     */
    public static Observable loadProductHeader(final ProductOverviewRepositoryImpl repository,
                                               final ProductHeaderDataModel productHeaderDataModel) {
        final WFProduct mainProduct = productHeaderDataModel.getDataModel().getProduct();
        // Builds the image query from the header's main product sku and its selected option ids.
        final ProductImageTrayQuery query = new ProductImageTrayQuery(mainProduct.sku, mainProduct.getSelectedOptionIntIds());
        final PersistedQueryRequest<GraphQlRequest> request = new PersistedQueryRequest<>(query);

        // Responses lacking data, product or images are filtered out, so this Observable then
        // completes without emitting and the header never reaches the interactor. Otherwise the
        // mapper fills the images into productHeaderDataModel and emits it.
        return repository.graphQLRequests.graphQL(request,
                "cb192b4ac98323d292b099ae489f3511", repository.trackingInfo.getTransactionId())
                .subscribeOn(repository.subscribeOn)
                .observeOn(repository.observeOn)
                .filter(ProductImagesPredicate.INSTANCE)
                .map(new ProductImagesMapper(productHeaderDataModel));
    }

    @Override
    public void fetchProductDetails(final String sku,
                                    final long eventId,
                                    boolean fetchDeliveryInfo,
                                    ProductOptionDataModel productOptionDataModel) {
        // The product-detail request is keyed by sku, the locale's store id and the event id.
        Map<String, String> requestQueueMap = new ProductDetailRequest(sku, localeManager.getStoreId2(),
                eventId).toQueryMap();

        // Items rejected by ProductDetailPresencePredicate never reach DetailViewSchemaExtractor;
        // if the only response is rejected, zip gets no first element and the whole chain
        // completes with nothing delivered.
        final Observable<WFProductDetailViewSchema> detailObservable =
                productAndPdpRequests.productDetail(requestQueueMap, trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(ProductDetailPresencePredicate.INSTANCE)
                .map(DetailViewSchemaExtractor.INSTANCE);

        // Example: lazy ids [12L, 40L] become [12, 40]; values outside int range would wrap during
        // intValue.
        ArrayList<Integer> optionIds = new ArrayList<>();
        for (Long optionId : optionIdsLazy.get()) {
            optionIds.add(optionId.intValue());
        }
        final ProductDetailsQuery query = new ProductDetailsQuery(sku, optionIds);
        final PersistedQueryRequest<GraphQlRequest> request = new PersistedQueryRequest<>(query);
        // The extracted data object becomes the second element of each zipped Pair.
        final Observable<GraphQLResponseData> graphQLObservable = graphQLRequests.graphQL(request,
                "32f06428e457de34f33631781460970c", trackingInfo.getTransactionId())
                .map(GraphQLDataExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn);

        // zip waits for one item from each stream and pairs them in order. Each Pair then triggers
        // the inventory request, whose header result triggers the image-tray load, and only the
        // header emitted by that last step reaches onProductHeaderLoaded. An error anywhere in the
        // chain goes to ProductOverviewErrorConsumer, and the disposable is kept in the composite.
        subscription.add(
                Observable.zip(detailObservable, graphQLObservable, Pair::new)
                        .flatMap(this::fetchWellaRexInventory)
                        .flatMap(productHeaderDataModel -> loadProductHeader(this,
                                (ProductHeaderDataModel) productHeaderDataModel))
                        .subscribe(productHeaderDataModel -> interactor.onProductHeaderLoaded(
                                        (ProductHeaderDataModel) productHeaderDataModel),
                                ProductOverviewErrorConsumer.INSTANCE)
        );
    }

    /**
     * Sends the detail product with the customer's default zip and a quantity of one. Responses
     * rejected by ResponseNonNullFilter are dropped, and each accepted one is combined with both
     * halves of the pair in buildProductHeader.
     */
    public ObservableSource fetchWellaRexInventory(final Pair<WFProductDetailViewSchema, GraphQLResponseData> viewSchemaPair) {
        final WFProduct product = viewSchemaPair.first.productObject;
        final GraphQLResponseData responseData = viewSchemaPair.second;
        return productAndPdpRequests.getWellaRexAndInventory(new CartProductRequest(
                product, customerProvider.getCustomer().getDefaultZip(), DEFAULT_WELLAREX_QUANTITY, false),
                trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(ResponseNonNullFilter.INSTANCE)
                .map(response -> buildProductHeader(viewSchemaPair.first, responseData,
                        (WFResponse<WFProductInventoryDelivery>) response));
    }

    public ProductHeaderDataModel buildProductHeader(final WFProductDetailViewSchema detailViewSchema,
                                                     final GraphQLResponseData responseData,
                                                     final WFResponse<WFProductInventoryDelivery> inventoryResponse) {

        WFProductInventoryDelivery wfProductInventoryDelivery = inventoryResponse.response;
        WFProduct mainProduct = detailViewSchema.productObject;

        // The quantity tracker is keyed by the main product's sku and later receives the built
        // product model and the delivery data.
        SkuQuantityTracker skuQuantityTracker = new SkuQuantityTracker(mainProduct.sku);

        PdpProductModel pdpProductModel = new PdpProductModel(mainProduct, featureTogglesHelper, localeManager,
                resources, priceFormatter,stringUtil, buildConfigProvider, deviceInfoUtil);

        // Reads responseData.product for both binding and reviews, so that product must be
        // non-null here.
        pdpProductModel.bindGraphQlResponse(responseData.product);
        pdpProductModel.updateReviews(responseData.product.customerReviews);
        skuQuantityTracker.setMainProduct(pdpProductModel);
        skuQuantityTracker.applyDelivery(wfProductInventoryDelivery);

        return new ProductHeaderDataModel(pdpProductModel, skuQuantityTracker, localeManager);
    }

    @Override
    public void bindView(ProductOverviewInteractor interactor) {
        // Replaces any earlier interactor; results of a fetch go to whichever interactor is bound
        // when they arrive.
        this.interactor = (ProductOverviewInteractor) interactor;
    }
}
