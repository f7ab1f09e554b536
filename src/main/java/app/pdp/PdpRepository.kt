/*
 * Fetches product detail page data over the network and hands each result to the view held by
 * repositoryState. A typical fetch builds a request, starts a performance measurement, runs the
 * call on networkThread, moves to uiThread, filters and maps the response, and passes it to a
 * consumer object created with this repository; failures go to the companion's logging helpers.
 * Every subscription created here is added to the CompositeDisposable that repositoryState owns,
 * and results only reach a view after bindView has stored one there. Many fetches are forwarded
 * unchanged to three helper objects built in the constructor from the same schedulers and state.
 */
package app.pdp

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.requests.ProductInventory
import com.eldaza.models.responses.CrossSell
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductOption
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.eldaza.pdp.PDPRequests
import app.cart.model.CrossSellGroup
import app.cart.model.PdpProductModel
import app.cart.model.ProductOptionDataModel
import app.lists.brarefen2.FavoritesItemsCallback
import app.common.extensions.checkGraphQLErrors
import app.lists.rename.info
import app.lists.rename.logWarning
import app.graphql.productqueries.PdpProductPricesQuery
import app.graphql.productqueries.RegistryProductQuery
import app.graphql.productqueries.WarrantyQuery
import app.graphql.base.failOnErrors
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import app.core.measure.extensions.startMeasurement
import app.di.ServiceLocator
import app.di.providers.CollectionUtils
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.lists.service.SFListsServiceImpl
import app.mvp.ViperView
import app.pdp.SubscriptionHost as PdpViewContract
import com.eldaza.models.responses.WFDynamicPhoneNumber
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.responses.WFValidateATCForGESkuResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.auth.CustomerStore
import app.registry2.RegistryPresenter
import d.a.u5.metrics.Measurement
import scribe.page.TrackablePage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import app.perf.metric.PerformanceManager.MetricKind
import listservice.model.FavoriteSku
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository for the usecase of fetching PDP data
 */
class PdpRepository(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val retrofitModel: WellarexModel,
    private val graphQLRequests: GraphQLRequests,
    private val registryRepository: RegistryPresenter,
    private val scribeTracker: TrackablePage,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val sfListService: SFListsServiceImpl,
    private val performanceManager: PerformanceManager,
    private val repositoryState: PdpViewContract,
    private val customerProvider: CustomerStore,
    requestsFactory: ServiceLocator,
    private val parser: FinancingOfferParser
    ) : ProductDetailScreenContract {

    /**
     * Each helper receives the same schedulers, model, performance manager and repositoryState
     * that this class uses, so they are handed the same disposables container and view holder.
     */
    private val inventoryPresenter = WellarexFetcher(networkThread, uiThread, retrofitModel, performanceManager, repositoryState)
    private val recommendationsInteractor = RecommendationsInteractor(networkThread, uiThread, retrofitModel, performanceManager, graphQLRequests, scribeTracker, repositoryState, sfListService)
    private val priceDataHandler = PdpDataRepository(networkThread, uiThread, retrofitModel, performanceManager, graphQLRequests, scribeTracker, repositoryState)
    /**
     * Obtained once from the service locator when the repository is created; in this class only
     * fetchRegistry uses it.
     */
    private val requests = requestsFactory.getService(PDPRequests::class.java)

    /**
     * Hands the current view, which is null before bindView, to the registry presenter with the
     * sku, selected option ids, quantity and registry id; the presenter handles the result itself.
     */
    fun addToRegistry(productDataModel: PdpProductModel, qty: Int, registryId: Long) {
        registryRepository.addItemToList(interactor, productDataModel.sku, productDataModel.product.selectedOptionIds, qty, registryId)
    }

    /**
     * Disposes the registry presenter, then clears the shared container. clear disposes every
     * pending fetch started here, not only registry ones, but leaves the container usable for
     * later add calls.
     */
    fun clearRegistry() {
        registryRepository.dispose()
        rxSubscriptions.clear()
    }

    /**
     * The quantity is wrapped in a one-element list for the query, so qty 2 becomes [2]. Because
     * subscribeOn comes after fromCallable, the measurement starts on networkThread at
     * subscription time. The stop in doOnNext sits after checkGraphQLErrors, so it runs only for a
     * response that passes that check.
     */
    fun fetchWarranty(sku: String, qty: Int) {

        val warrantyQuery = WarrantyQuery(sku, CollectionUtils.singletonList<Int>(qty))
        val warrantyQueryRequest = PersistedQueryRequest<GraphQlRequest>(warrantyQuery)
        val warrantyInfoMeasurement = performanceManager.startMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, "fetchWarranty")
        rxSubscriptions.add(Observable.fromCallable { warrantyInfoMeasurement.start() }
                .flatMap { measurement -> graphQLRequests.graphQL(warrantyQueryRequest, WARRANTY_QUERY_SIGNATURE, scribeTracker.transactionId) }
                .checkGraphQLErrors()
                .doOnNext { warrantyInfoMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(WarrantyServicesConsumer(this), Consumer { throwable -> logWarrantyError(sku, throwable) }))
    }

    /**
     * The tag, option and option data model are not sent with the request; they go straight to
     * ProductOptionsConsumer so it can apply the result to the right option. The stop runs before
     * the filter, so a response the predicate drops is still timed. The filter and mapper sit
     * before subscribeOn and observeOn, so they run on networkThread.
     */
    fun fetchProductInventory(tag: String, productInventory: ProductInventory, option: WFProductOption, productOptionDataModel: ProductOptionDataModel) {
        val inventoryInfoMeasurement = performanceManager.startMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, "getProductInventory")
        rxSubscriptions.add(
            Observable.fromCallable { inventoryInfoMeasurement.start() }
                .flatMap { measurement -> fetchProductInventorySingle(productInventory, measurement) }
                .doOnNext { inventoryInfoMeasurement.stop() }
                .filter(ResponseNotNullPredicate())
                .map(ResponseListMapper())
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(
                    ProductOptionsConsumer(this, tag, productOptionDataModel, option),
                    Consumer { throwable -> logProductInventoryError(throwable) }
                )
        )
    }

    /**
     * Option ids are narrowed with toInt, which keeps only the low 32 bits: 5L stays 5, while
     * 4294967301L (2^32 + 5) also becomes 5.
     */
    fun fetchPricesForList(sku: String, selectedOptionIds: List<Long>) {
        val selectedOptionIdForInts = ArrayList<Int>()
        for (optionId in selectedOptionIds) {
            selectedOptionIdForInts.add(optionId.toInt())
        }
        val query = PdpProductPricesQuery(sku, selectedOptionIdForInts)
        val pricesQueryRequest = PersistedQueryRequest<GraphQlRequest>(query)
        val productPricesMeasurement = performanceManager.startMeasurement(
            MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchProductPricesForListAndRRPVisibility"
        )
        // Here observeOn comes before filter and map, so HasResponsePredicate and
        // ProductPricesMapper run on uiThread, not on networkThread as in fetchProductInventory.
        // The mapped result is delivered to ReviewsConsumer.
        rxSubscriptions.add(
            Observable.fromCallable { productPricesMeasurement.start() }
                .flatMap { measurement ->
                    productPricesRequest(
                        pricesQueryRequest,
                        query,
                        measurement
                    )
                }
                .checkGraphQLErrors()
                .doOnNext { productPricesMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .filter(HasResponsePredicate())
                .map(ProductPricesMapper())
                .subscribe(
                    ReviewsConsumer(this),
                    Consumer { throwable -> logPriceFetchError(throwable) }
                )
        )
    }

    /**
     * Read from repositoryState on every access and never cached here, so every add and clear in
     * this class acts on whatever container the state currently holds.
     */
    val rxSubscriptions: CompositeDisposable
        get() = repositoryState.disposables

    /**
     * Null until bindView stores a view; call sites that use it with ?. then silently drop the
     * result.
     */
    val interactor: ProductDetailView?
        get() = repositoryState.getView()

    /**
     * Asks the model to validate adding the sku to the cart for the given zip code.
     * ResponseBodyPredicate and ValidateAtcMapper run on uiThread before
     * AddToCartValidationConsumer receives the result.
     */
    fun fetchValidationErrorData(sku: String, zipCode: String) {
        val pdpValidateCartMeasurement =
            performanceManager.startMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, "fetchValidationErrorData")

        rxSubscriptions.add(
            Observable.fromCallable { pdpValidateCartMeasurement.start() }
                .flatMap { measurement ->
                    fetchValidationErrorSingle(sku, zipCode, measurement)
                }
                .doOnNext { pdpValidateCartMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .filter(ResponseBodyPredicate())
                .map(ValidateAtcMapper())
                .subscribe(
                    AddToCartValidationConsumer(this),
                    Consumer<Throwable> { throwable -> logValidationErrorData(throwable) }
                )
        )
    }

    /**
     * Unlike the other fetches, there is no filter or mapper: the raw response goes directly to
     * PhoneNumberConsumer once the measurement is stopped.
     */
    fun fetchDynamicPhoneNumber(queryParamClassId: Int, sku: String, length: Int) {

        val pdpDynamicPhoneNumberMeasurement = performanceManager.startMeasurement(
            MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchDynamicPhoneNumber"
        )
        rxSubscriptions.add(
            Observable.fromCallable { pdpDynamicPhoneNumberMeasurement.start() }
                .flatMap { measurement ->
                    fetchDynamicPhoneNumberSingle(
                        queryParamClassId,
                        sku,
                        length,
                        measurement
                    )
                }
                .doOnNext { pdpDynamicPhoneNumberMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(
                    PhoneNumberConsumer(this),
                    Consumer { throwable -> logDynamicPhoneNumberError(throwable) }
                )
        )
    }

    /**
     * Returns without any request when registryId is null or the customer id is empty. A non-empty
     * id that is not numeric makes toLong throw NumberFormatException here, outside the Rx chain,
     * so it reaches the caller instead of logRegistryError.
     */
    fun fetchRegistry(registryId: String?) {
        val customerId = customerProvider.customer.customerId
        if (registryId == null || customerId.isEmpty()) {
            return
        }
        val registryQuery = RegistryProductQuery(customerProvider.customer.customerId.toLong(), registryId)
        val registryRequest = PersistedQueryRequest<GraphQlRequest>(registryQuery)

        // No performance measurement is taken for this call. failOnErrors and RegistryPairMapper
        // run before observeOn, so the mapping happens on networkThread and only
        // SectionPairConsumer runs on uiThread.
        rxSubscriptions.add(
            requests.fetchRegistry(registryRequest, REGISTRY_QUERY_SIGNATURE, scribeTracker.transactionId)
                .failOnErrors()
                .subscribeOn(networkThread)
                .map(RegistryPairMapper(this))
                .observeOn(uiThread)
                .subscribe(
                    SectionPairConsumer(this),
                    Consumer { throwable -> logRegistryError(throwable) }
                )
        )
    }

    /**
     * Builds the model synchronously from the given cross sell, with no network call or
     * subscription.
     */
    fun createCrossSellDataModel(crossSell: CrossSell): CrossSellGroup {
        return CrossSellGroup(crossSell)
    }

    /**
     * Sends the prepared persisted prices query under PDP_PRICES_QUERY_SIGNATURE, tagged with the
     * tracker's current transaction id.
     */
    private fun productPricesRequest(
        requestBody: PersistedQueryRequest<GraphQlRequest>,
        query: PdpProductPricesQuery, measurement: Measurement?
    ): Observable<WFResponse<GraphQLResponse>> {
        return graphQLRequests.graphQL(requestBody, PDP_PRICES_QUERY_SIGNATURE, scribeTracker.transactionId)
    }

    /**
     * Calls the model directly with the class id, sku and length; it takes no transaction id.
     */
    private fun fetchDynamicPhoneNumberSingle(
        queryParamClassId: Int,
        sku: String,
        length: Int,
        measurement: Measurement?
    ): Observable<WFResponse<WFDynamicPhoneNumber>> {
        return retrofitModel.fetchDynamicPhoneNumber(queryParamClassId, sku, length)
    }

    /**
     * Posts the inventory request together with the tracker's current transaction id.
     */
    private fun fetchProductInventorySingle(
        productInventory: ProductInventory,
        measurement: Measurement?
    ): Observable<WFResponse<List<WFProductInventory>>> {
        return productAndPdpRequests.productInventory(productInventory, scribeTracker.transactionId)
    }

    /**
     * Passes the sku, the current transaction id and the zip code to the model, in that order.
     */
    private fun fetchValidationErrorSingle(
        sku: String,
        zipCode: String,
        measurement: Measurement?
    ): Observable<WFResponse<WFValidateATCForGESkuResponse>> {
        return retrofitModel.validateAtcForGeSku(sku, scribeTracker.transactionId, zipCode)
    }

    /**
     * Stores the view in repositoryState, which interactor reads on every access, so later results
     * reach it through the consumers.
     */
    override fun bindView(interactor: ProductDetailView) {
        repositoryState.setView(interactor as ProductDetailView)
    }

    /**
     * The sale price is narrowed to Float, so 1234567.89 is sent as 1234567.875. This chain starts
     * timing in doOnSubscribe and stops it in doOnTerminate, so the measurement ends on success
     * and on error alike. The parser runs as the map step, and a ParsingException it throws
     * reaches logPlccOfferError.
     */
    fun fetchPlccOfferMessage(sku: String, salePrice: Double) {
        val pdpPlccOfferMessageMeasurement = performanceManager.startMeasurement(
            MetricKind.NETWORK, PerformanceScreen.PDP, "fetchPlccOfferMessage")
        rxSubscriptions.add(
            retrofitModel
                .fetchGraphQlWithFloat(sku, salePrice.toFloat())
                .doOnSubscribe { pdpPlccOfferMessageMeasurement.start() }
                .doOnTerminate { pdpPlccOfferMessageMeasurement.stop() }
                .map(parser)
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(
                    { dataModel -> interactor?.onPlccOfferReceived(dataModel) },
                    { throwable -> logPlccOfferError(throwable) }
                )
        )
    }

    /**
     * ZipCodeConsumer also receives the requested zip code, so it has that value even though the
     * mapped response goes through ResponseBodyPredicate and UpdateZipCodeMapper first.
     */
    fun updateZipCode(zipCode: String) {
        val updateZipCodeMeasurement =
            performanceManager.startMeasurement(MetricKind.NETWORK, PerformanceScreen.PDP, "updateZipCode")

        rxSubscriptions.add(
            Observable.fromCallable { updateZipCodeMeasurement.start() }
                .flatMap { measurement -> updateZipCodeSingle(zipCode, measurement) }
                .doOnNext { updateZipCodeMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .filter(ResponseBodyPredicate())
                .map(UpdateZipCodeMapper())
                .subscribe(
                    ZipCodeConsumer(this, zipCode),
                    Consumer<Throwable> { throwable -> logUpdateZipCodeError(throwable) })
        )
    }

    /**
     * Sends only the zip code to the model, with no transaction id.
     */
    private fun updateZipCodeSingle(zipCode: String, measurement: Measurement?): Observable<WFResponse<WFUpdateZipCodeResponse>> {
        return retrofitModel.updateZipCode(zipCode)
    }

    /**
     * From here on each method forwards its arguments unchanged to one of the helper objects and
     * returns whatever that helper returns.
     */
    fun fetchReviewsData(sku: String) = priceDataHandler.fetchReviews(sku)

    fun fetchShopTheCollectionData(sku: String, productExclusionList: List<Int>) = recommendationsInteractor.fetchShopTheCollection(sku, productExclusionList)

    fun fetchProductDetails(categoryHierarchyArray: String, catId: Long, isPreview: Boolean, optionToSelect: ProductOptionDataModel?) = priceDataHandler.fetchPdpData(categoryHierarchyArray, catId, isPreview, optionToSelect)

    fun fetchProductDetailsForOpenBox(categoryHierarchyArray: String, catId: Long, isPreview: Boolean, optionToSelect: ProductOptionDataModel?) = priceDataHandler.fetchOpenBoxPdpData(categoryHierarchyArray, catId, isPreview, optionToSelect)

    fun fetchRecommendedItems(sku: String?) = recommendationsInteractor.fetchWayDayItems(sku)

    /**
     * Passes the product, the selected option index and the inventory flag to the inventory
     * helper.
     */
    fun fetchWellarexData(wfProduct: WFProduct, selectedOption: Int, fetchInventory: Boolean) = inventoryPresenter.subscribeWellarex(wfProduct, selectedOption, fetchInventory)

    fun fetchBICItems(sku: String) = recommendationsInteractor.fetchCompatibleAndFrequentlyBoughtTogether(sku)

    fun fetchCompareSimilarItems(sku: String) = recommendationsInteractor.fetchCompareSimilarItems(sku)

    fun fetchWellarexDataForDecreaseQuantity(productDataModel: PdpProductModel, quantity: Int) = inventoryPresenter.loadWellarexForDecreaseQuantity(productDataModel, quantity)

    fun fetchWellarexDataForIncreaseQuantity(productDataModel: PdpProductModel, quantity: Int) = inventoryPresenter.loadWellarexForIncreaseQuantity(productDataModel, quantity)

    fun fetchDisplayInfo(sku: String, subSkuList: List<Int>) = priceDataHandler.fetchDisplayInfo(sku, subSkuList)

    fun fetchEnergyLabels(sku: String, products: MutableList<Long>) = priceDataHandler.fetchEnergyLabels(sku, products)

    /**
     * The count, weight and config values are passed through as they are; no range is checked
     * here.
     */
    fun fetchOosRecommendations(sku: String, countToFetch: Int, weight: Float, config: Int) = recommendationsInteractor.fetchVisuallySimilarItems(sku, countToFetch, weight, config)

    fun fetchProductPricesInfo(sku: String, selectedOptionsId: Int, productExclusionList: MutableList<Int>, fetchListRenameData: Boolean) = priceDataHandler.fetchProductPricesInfo(sku, selectedOptionsId, productExclusionList, fetchListRenameData)

    fun fetchRelatedItems(sku: String) = recommendationsInteractor.fetchRelatedItems(sku)

    /**
     * The callback is passed to the recommendations helper, which is responsible for invoking it.
     */
    fun fetchFavoritesItems(graphQLListProducts: List<GraphQLProductResponse>, callback: FavoritesItemsCallback) = recommendationsInteractor.fetchProductData(graphQLListProducts, callback)

    fun fetchFavoritesProductData(favoritesList: MutableList<FavoriteSku>) = recommendationsInteractor.fetchFavoriteProductInfo(favoritesList)

    fun fetchFavoritesProductLegacy(skuList: List<String>, callback: FavoritesItemsCallback) = recommendationsInteractor.fetchProductDataForSkus(skuList, callback)

    fun fetchImagesData(wfProduct: WFProduct) = priceDataHandler.fetchProductImages(wfProduct)

    companion object {
        // Null when the class has no package information; it is passed with TAG to every
        // categorized log call below.
        private val PACKAGE_NAME = PdpRepository::class.java.getPackage()?.name
        private const val TAG = "p9"

        // Query signatures sent with the registry, warranty and prices requests respectively.
        private const val REGISTRY_QUERY_SIGNATURE = "69917c4c172a23acbd1cc4cad40676f4"
        private const val WARRANTY_QUERY_SIGNATURE = "a83b1f510e42c0939dd39fe14d017271"
        private const val PDP_PRICES_QUERY_SIGNATURE = "d2aa269e3c2dcbd0f951f7d6c6751416"
        private const val ERROR_MESSAGE_PLCC_OFFER = "fetchPlccOfferMessage failed"

        // This helper and most others pass the failure through ErrorCategorizer.exceptionMapper
        // with TAG, PACKAGE_NAME and the same message text, and log the mapped result.
        fun logUpdateZipCodeError(throwable: Throwable) {
            Logger.info(
                TAG,
                "updateZipCode failed",
                ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "updateZipCode failed", throwable)
            )
        }

        fun logDynamicPhoneNumberError(throwable: Throwable) {
            Logger.info(
                TAG,
                "fetchDynamicPhoneNumberFailed",
                ErrorCategorizer.exceptionMapper(
                    TAG,
                    PACKAGE_NAME,
                    "fetchDynamicPhoneNumberFailed",
                    throwable
                )
            )
        }

        // Logs only the throwable's string form at info level, without categorization.
        fun logProductInventoryError(throwable: Throwable) {
            Logger.info(TAG, throwable.toString())
        }

        // Logs the raw throwable without categorization.
        fun logPriceFetchError(throwable: Throwable) {
            Logger.info(TAG, "fetchProductPricesForListAndRRPVisibility failed", throwable)
        }

        // Registry failures are logged at warning level, while most other fetch failures use info.
        fun logRegistryError(throwable: Throwable) {
            Logger.warning(TAG, "loadRegistry failed" ,ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "loadRegistry failed", throwable))
        }

        fun logValidationErrorData(throwable: Throwable) {
            Logger.info(
                TAG,
                "fetchValidationErrorData failed",
                ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "fetchValidationErrorData failed", throwable)
            )
        }

        // The log line names the sku so the failing product can be identified.
        fun logWarrantyError(sku: String, throwable: Throwable) {
            Logger.warning(TAG, "Error updating warranty info for sku: $sku" )
        }

        // A ParsingException's own message is preferred; when getErrorMsg returns null, or for any
        // other throwable, the default text "fetchPlccOfferMessage failed" is used for both the
        // log line and the categorization.
        fun logPlccOfferError(throwable: Throwable) {
            val message = if (throwable is ParsingException) {
                throwable.getErrorMsg() ?: ERROR_MESSAGE_PLCC_OFFER
            } else {
                ERROR_MESSAGE_PLCC_OFFER
            }
            Logger.info(TAG, message, ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, message, throwable))
        }
    }
}
