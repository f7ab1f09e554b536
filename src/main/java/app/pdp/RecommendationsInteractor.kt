/*
 * Loads product-page recommendation data, such as compatible and frequently-bought-together
 * collections, similar items, related items, shop-the-collection items, flash sales and favorites.
 * Each fetch method builds an Rx chain that runs on networkThread, maps the response where a
 * mapper is given, and delivers the result on uiThread to a consumer built with this interactor or
 * with a caller's listener. Most methods time the request with a performance measurement. Failures
 * are categorized and logged. Subscriptions go into the host's shared CompositeDisposable, so
 * disposing that container cancels every pending request; only fetchFavoriteProductInfo hands its
 * chain back unsubscribed.
 */
package app.pdp

import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.graphql.productqueries.CollectionsQuery
import app.graphql.productqueries.CompareSimilarItemsQuery
import app.graphql.productqueries.CrossSellQuery
import app.graphql.productqueries.RelatedItemsCrossSellQuery
import app.graphql.productqueries.ShopTheCollectionQuery
import app.graphql.productqueries.GarnoDorQuery
import app.metrics.createMeasurement
import app.pdp.PdpRepository2 as WellarexApiModel
import app.lists.brarefen2.FavoritesItemsCallback
import app.common.extensions.checkGraphQLErrors
import app.lists.rename.info
import app.lists.service.SFListsService
import listservice.model.FavoriteSku
import app.lists.rename.Logger
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests

/**
 * Work is subscribed on networkThread and results are observed on uiThread. repositoryState
 * supplies the disposable container, product ids and view. The methods that cast retrofitModel
 * need it to be a WellarexApiModel at runtime, or the cast throws.
 */
class RecommendationsInteractor constructor(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val retrofitModel: WellarexModel,
    private val performanceManager: PerformanceManager,
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    private val repositoryState: SubscriptionHost,
    private val sfListService: SFListsService
) {
    /**
     * Zip function that joins the compatible-items result and the frequently-bought-together
     * result into one value.
     */
    private val merge =
        ProductDataCombiner.INSTANCE

    /**
     * Sends two persisted GraphQL collection queries for the same sku, one with COMPATIBLE_ITEMS
     * and one with FREQUENTLY_BOUGHT_TOGETHER. The two results are zipped, so the consumer sees
     * both at once. If either response is dropped by its filter, zip has no pair to emit and the
     * consumer is never called. An error in either stream cancels the other stream and reaches the
     * shared error handler.
     */
    fun fetchCompatibleAndFrequentlyBoughtTogether(sku: String) {
        val compatibleRequestBody =
            GraphQLRequest<GraphQlRequest>(CollectionsQuery(sku, COMPATIBLE_ITEMS, listOf()))
        val compatibleMeasurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchDravaBex"
        )
        // Timing starts when the chain is built, not when it is subscribed, so the measured span
        // also covers the wait before subscription.
        compatibleMeasurement.start()
        val dravaBex = graphQLRequests
            .graphQL(
                compatibleRequestBody,
                "9963bcee8bd1fd5800d54d07ed5f769a",
                scribeTracker.transactionId
            )
            .checkGraphQLErrors()
            .doOnNext(MeasurementFinishConsumer(compatibleMeasurement))
            .filter(CrossSellPredicate())
            .map(CompatibleItemsMapper())

        val fbtRequestBody =
            GraphQLRequest<GraphQlRequest>(CollectionsQuery(sku, FREQUENTLY_BOUGHT_TOGETHER, listOf()))
        val fbtMeasurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchFrequentlyBoughtTogether"
        )
        fbtMeasurement.start()
        val fbtProducts = graphQLRequests
            .graphQL(fbtRequestBody, "9963bcee8bd1fd5800d54d07ed5f769a", scribeTracker.transactionId)
            .checkGraphQLErrors()
            .doOnNext(WFResponseMeasurementConsumer(fbtMeasurement))
            .filter(HasCrossSellFilter())
            .map(FrequentlyBoughtTogetherMapper())

        // Both results are delivered together as one combined update
        subscriptions.add(
            dravaBex.zipWith(
                fbtProducts,
                merge
            )
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(ProductStateConsumer(
                    this)) { throwable ->
                    val msg = "fetchBICItems fail"
                    // Both zipped requests share this message, so the log does not show which of
                    // the two failed.
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
        )
    }

    /**
     * The mapper sits after observeOn, so CompareSimilarItemsMapper runs on uiThread. The sku is
     * handed to the consumer along with the mapped result.
     */
    fun fetchCompareSimilarItems(sku: String) {
        val measurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchCompareSimilarItems"
        )

        // Because of subscribeOn, fromCallable runs on networkThread at subscription time. flatMap
        // ignores the value it emits, so the query starts only after the callable returns. If the
        // callable throws, the query is skipped and the error handler runs.
        subscriptions.add(
            Observable.fromCallable(MeasurementKickoffTask(measurement))
                .flatMap {
                    (retrofitModel as WellarexApiModel)
                        .executeGraphQl(CompareSimilarItemsQuery(sku))
                }
                .doOnNext(GraphQLMeasurementConsumer2(measurement))
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .map(CompareSimilarItemsMapper())
                .subscribe(SkuSeedConsumer(sku, this)) { throwable ->
                    val msg = "fetchCompareSimilarItems failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
        )
    }

    /**
     * Turns the responses into product ids through repositoryState and delegates. If that list is
     * empty, no request is made and the listener is not called.
     */
    fun fetchProductData(products: List<GraphQLProductResponse>, listener: FavoritesItemsCallback) {
        val skus = repositoryState.getProductIds(products)
        fetchProductDataForSkus(skus, listener)
    }

    /**
     * Returns a Single that has not been subscribed, so the caller picks the schedulers and owns
     * disposal. doOnError sits before flatMap, so it logs only errors from the measurement
     * callable, not errors from getFavoriteProducts.
     */
    fun fetchFavoriteProductInfo(products: MutableList<FavoriteSku>): Single<MutableList<FavoriteSku>> {
        val measurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchFavoritesProductData"
        )
        return Single.fromCallable(MeasurementLaunchTask(measurement))
                .doOnError { throwable ->
                    val msg = "fetchFavorites failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
                .flatMap {
                    sfListService.getFavoriteProducts(products, scribeTracker.transactionId, scribeTracker.pageType)
                }
    }

    fun fetchProductDataForSkus(skus: List<String>, listener: FavoritesItemsCallback) {
        // An empty sku list makes no request, starts no measurement and never calls the listener.
        if (skus.isNotEmpty()) {
            val measurement = performanceManager.createMeasurement(
                    PerformanceManager.MetricKind.NETWORK,
                    PerformanceScreen.PDP,
                    "fetchFavoritesProductData"
            )
            subscriptions.add(
                Observable.fromCallable(PriceMeasurementStartCallable(measurement))
                    .flatMap { (retrofitModel as WellarexApiModel).fetchFavoriteBoards(skus) }
                    .doOnNext(MeasurementEndOnList(measurement))
                    .subscribeOn(networkThread)
                    .observeOn(uiThread)
                    .subscribe(FavoriteItemsConsumer(listener)) { throwable ->
                        val msg = "fetchFavoritesData failed"
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                        Logger.info(TAG, msg, error)
                    }
            )
        }
    }

    /**
     * Sends a persisted GarnoDorQuery with the given limit, threshold and width. No mapper is
     * applied: after GraphQL error checking, the raw response goes straight to
     * OosRecommendationConsumer.
     */
    fun fetchVisuallySimilarItems(sku: String, maxLimit: Int, threshold: Float, width: Int) {
        val query = GarnoDorQuery(sku, maxLimit, threshold, width)
        val measurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchVisuallySimilarItems"
        )

        // checkGraphQLErrors is applied after flatMap, so it checks the response of the query
        // issued inside it.
        subscriptions.add(
            Observable.fromCallable(MeasurementStartTaskE(measurement))
                .flatMap {
                    graphQLRequests.graphQL(GraphQLRequest(query), "0e93a1dd63f79718d77ac01ccb69aebf", scribeTracker.transactionId)
                }
                .checkGraphQLErrors()
                .doOnNext(MeasurementEndConsumer(measurement))
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(OosRecommendationConsumer(this)) { throwable ->
                    val msg = "fetchOosRecommendations failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                }
        )
    }

    /**
     * The timer starts at call time. The mapper comes before subscribeOn and observeOn, so
     * RelatedItemsMapper runs on networkThread, unlike the mappers in the other fetches.
     */
    fun fetchRelatedItems(sku: String) {
        val measurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchRelatedItems"
        )
        measurement.start()

        subscriptions.add((retrofitModel as WellarexApiModel).executeGraphQl(RelatedItemsCrossSellQuery(sku))
                .doOnNext(GraphQLMeasurementConsumer(measurement))
                .map(RelatedItemsMapper(sku))
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(ProductDataForwarder(this)) { throwable ->
                    val msg = "fetchRelatedItems failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
    }

    /**
     * The selected option ids go into ShopTheCollectionQuery together with the sku. As in
     * fetchCompareSimilarItems, the mapper runs on uiThread because it comes after observeOn.
     */
    fun fetchShopTheCollection(sku: String, selectedOptions: List<Int>) {
        val measurement = performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchShopTheCollectionData"
        )

        subscriptions.add(Observable.fromCallable(MeasurementStartTaskD(measurement))
                .flatMap {
                    (retrofitModel as WellarexApiModel)
                        .executeGraphQl(ShopTheCollectionQuery(sku, selectedOptions))
                }
                .doOnNext(MeasurementStopConsumer(measurement))
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .map(ShopTheCollectionMapper())
                .subscribe(ProductDataConsumer(
                    this)) { throwable ->
                    val msg = "fetchSTCItems failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
    }

    /**
     * This fetch takes no performance measurement. A null sku is passed to CrossSellQuery
     * unchanged, together with the fixed value 10.
     */
    fun fetchWayDayItems(sku: String?) {
        subscriptions.add((retrofitModel as WellarexApiModel).executeGraphQl(CrossSellQuery(sku, 10))
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .map(WaydayFlashSalesMapper())
                .subscribe(ProductSetConsumer(this)) { throwable ->
                    val msg = "fetchWayDayItems failed"
                    val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
    }

    /**
     * Read from repositoryState on every access, so every fetch adds to the host's container. Once
     * the host disposes the container, any later addition is disposed right away and its request
     * does not continue.
     */
    val subscriptions: CompositeDisposable
        get() = repositoryState.disposables

    /**
     * Returns the host's current view, which can be null, so callers must check it.
     */
    fun getRepositoryData(): ProductDetailView? {
        return repositoryState.view
    }

    companion object {
        /**
         * Collection-type argument for the first of the two zipped CollectionsQuery requests;
         * FREQUENTLY_BOUGHT_TOGETHER is used for the second.
         */
        const val COMPATIBLE_ITEMS = "COMPATIBLE_ITEMS"
        const val FREQUENTLY_BOUGHT_TOGETHER = "FREQUENTLY_BOUGHT_TOGETHER"
        private val TAG = "d.a.z.o9"
        /**
         * Nullable because Class.getPackage can return null.
         */
        private val PACKAGE_NAME = RecommendationsInteractor::class.java.`package`?.name
    }
}
