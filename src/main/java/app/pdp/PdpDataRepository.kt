/*
 * Loads the data a product detail page needs: details, per-option GraphQL data, display info,
 * energy labels, images, prices and reviews, each through an RxJava chain. Every public fetch
 * wraps its request in a performance measurement that fromCallable starts when the chain is
 * subscribed. Each chain subscribes on networkThread and observes on uiThread. The subscribing
 * methods hand results to a consumer object constructed with this repository and add their
 * disposable to subscriptions, which belongs to repositoryState. fetchProductDetails instead
 * returns its Observable, which fetchPdpData and fetchOpenBoxPdpData zip with their GraphQL data.
 * Request building and error routing live in private companion helpers.
 */
package app.pdp

import app.cart.model.ProductOptionDataModel
import app.errors.network.NetworkErrorMapper
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.common.extensions.checkGraphQLErrors
import app.lists.rename.logError
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import app.core.measure.extensions.startMeasurement
import app.graphql.productqueries.EnergyLabelQuery
import app.graphql.productqueries.ProductChemicalWarningQuery
import app.graphql.productqueries.ProductImagesQuery
import app.graphql.productqueries.ProductPricesQuery
import app.graphql.productqueries.ProductQuery
import app.product.query.ProductQuery as OpenBoxProductQuery
import app.pdp.SubscriptionHost as PdpViewContract
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import io.reactivex.functions.Consumer
import d.a.u5.metrics.Measurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.util.LinkedList
import retrofit2.HttpException

class PdpDataRepository(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val retrofitModel: PdpEvents,
    private val performanceManager: PerformanceManager,
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    private val repositoryState: PdpViewContract
) {

    /**
     * Two measurements nest here: this outer "fetchDisplayInfo" one and the
     * "getDisplayInfoGraphQLData" one that the companion helper starts around the
     * ProductChemicalWarningQuery call. The mapped data goes to ProductConsumer; a failure is only
     * logged, and the view gets no callback.
     */
    fun fetchDisplayInfo(sku: String, selectedOptionsIds: List<Int>) {
        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchDisplayInfo"
        )
        subscriptions.add(
            Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                .flatMap { fetchDisplayInfo(this, sku, selectedOptionsIds, it) }
                .doOnNext { graphQLMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(ProductConsumer(this), Consumer { throwable -> logDisplayInfoError(throwable) })
        )
    }

    /**
     * Option ids arrive as Long and are narrowed with toInt, which keeps only the low 32 bits, so
     * 5L becomes 5 but an id above Int.MAX_VALUE changes value.
     */
    fun fetchEnergyLabels(sku: String, selectedOptionsId: List<Long>) {
        val energyLabelQuery = EnergyLabelQuery(sku, selectedOptionsId.map { it.toInt() })
        val graphQLRequest = PersistedQueryRequest<GraphQlRequest>(energyLabelQuery)
        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchEnergyLabels"
        )
        // Responses pass checkGraphQLErrors, and only those DisplayInfoPresentPredicate accepts
        // are mapped by EnergyComplianceMapper; a rejected response never reaches PdpListConsumer.
        // Failures are logged as warnings, not errors.
        subscriptions.add(
            Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                .flatMap { fetchEnergyLabels(this, graphQLRequest, energyLabelQuery, it) }
                .checkGraphQLErrors()
                .doOnNext { graphQLMeasurement.stop() }
                .filter(DisplayInfoPresentPredicate.INSTANCE)
                .map(EnergyComplianceMapper.INSTANCE)
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .subscribe(PdpListConsumer(this), Consumer { throwable -> logEnergyLabelsError(throwable) })
        )
    }

    /**
     * The images query is keyed by the product's sku together with its selectedOptionIntIds.
     */
    fun fetchProductImages(product: WFProduct) {
        val sku = product.sku
        val optionIds = product.selectedOptionIntIds

        val imagesQuery = ProductImagesQuery(sku, optionIds)
        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchImagesData"
        )
        // observeOn comes before filter here, so ImagesAvailablePredicate runs on uiThread;
        // responses it rejects never reach ProductImagesConsumer.
        subscriptions.add(
            Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                .flatMap { fetchImages(this, imagesQuery, it) }
                .checkGraphQLErrors()
                .doOnNext { graphQLMeasurement.stop() }
                .subscribeOn(networkThread)
                .observeOn(uiThread)
                .filter(ImagesAvailablePredicate.INSTANCE)
                .subscribe(ProductImagesConsumer(this), Consumer { logImagesError(it) })
        )
    }

    /**
     * Returns the chain without subscribing or adding to subscriptions. The measurement and the
     * request begin only when a caller subscribes, and each subscription runs fromCallable and
     * fetchDetails again. A response whose response or productObject is null is dropped, so the
     * stream then emits nothing.
     */
    fun fetchProductDetails(sku: String, eventId: Long): Observable<WFProductDetailViewSchema> {

        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchProductDetails"
        )
        return Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
            .flatMap { fetchDetails(this, sku, eventId, it) }
            .doOnNext { graphQLMeasurement.stop() }
            .filter { response -> response.response?.productObject != null }
            .map(ProductDetailViewSchemaMapper.INSTANCE)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
    }

    /**
     * A null model or null alternateOptions leaves optionIds empty; alternate options with ids 12
     * and 40 give [12, 40].
     */
    fun fetchPdpData(
        sku: String,
        eventId: Long,
        isCartProduct: Boolean,
        productOptionDataModel: ProductOptionDataModel?
    ) {

        val optionIds = mutableListOf<Int>()
        productOptionDataModel?.alternateOptions?.forEach {
            optionIds.add(it.optionId.toInt())
        }

        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "getPDPGraphQLData"
        )
        // zip pairs the detail schema with the mapped ProductQuery data through SchemaDataZipper
        // and emits only once both sides have emitted, so a dropped detail response means no
        // update. OptionsResetConsumer sees each combined value before PdpUpdateConsumer does. An
        // error from either side ends the zip and goes to onPdpDataError. The zip has no scheduler
        // of its own, so each source keeps its own threads.
        subscriptions.add(
            Observable.zip(
                fetchProductDetails(sku, eventId),
                Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                    .flatMap { fetchPdpByOptions(this, sku, optionIds, it) }
                    .doOnNext { graphQLMeasurement.stop() }
                    .subscribeOn(networkThread)
                    .observeOn(uiThread)
                    .map(GraphQLDataMapper.INSTANCE),
                SchemaDataZipper.INSTANCE)
                .doOnNext(OptionsResetConsumer(this))
                .subscribe(
                    PdpUpdateConsumer(this, isCartProduct, productOptionDataModel),
                    Consumer { throwable -> onPdpDataError(this, throwable) })
        )
    }

    /**
     * Same zip shape as fetchPdpData, with three differences. The GraphQL side uses the open-box
     * ProductQuery. There is no OptionsResetConsumer step. Results go to ProductDetailConsumer,
     * and errors go to onOpenBoxError.
     */
    fun fetchOpenBoxPdpData(
        sku: String,
        eventId: Long,
        isCartProduct: Boolean,
        productOptionDataModel: ProductOptionDataModel?
    ) {
        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "getGraphQLDataForOpenBox"
        )
        subscriptions.add(
            Observable.zip(
                fetchProductDetails(sku, eventId),
                Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                    .flatMap { fetchOpenBoxData(this, sku, it) }
                    .doOnNext {
                        graphQLMeasurement.stop()
                    }
                    .subscribeOn(networkThread)
                    .observeOn(uiThread)
                    .map(GraphQLDataMapper.INSTANCE),
                SchemaDataZipper.INSTANCE)
                .subscribe(
                    ProductDetailConsumer(this, isCartProduct, productOptionDataModel),
                    Consumer { onOpenBoxError(this, it) })
        )
    }

    /**
     * quantity, options and forceRefresh go into the query unchanged. Responses
     * HasQuantityPriceFilter rejects are dropped before QuantityPriceMapper. subscribeOn follows
     * observeOn here, but it still sets the thread on which fromCallable and the request start,
     * because subscribeOn acts on the upstream subscription wherever it sits.
     */
    fun fetchProductPricesInfo(
        sku: String,
        quantity: Int,
        options: List<Int>,
        forceRefresh: Boolean
    ) {

        val productPricesQuery = ProductPricesQuery(sku, quantity, options, forceRefresh)
        val graphQLMeasurement = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "getProductPricesInfo"
        )
        subscriptions.add(
            Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                .flatMap { fetchProductPrices(this, productPricesQuery, it) }
                .filter(HasQuantityPriceFilter.INSTANCE)
                .map(QuantityPriceMapper.INSTANCE)
                .doOnNext { graphQLMeasurement.stop() }
                .observeOn(uiThread)
                .subscribeOn(networkThread)
                .subscribe(ProductPriceForwarder(this), Consumer { logPriceInfoError(it) })
        )
    }

    /**
     * Reviews come from fetchProductGraphQl with only the sku; a response HasCustomerReviewsFilter
     * rejects produces no ReviewGroupConsumer call.
     */
    fun fetchReviews(sku: String) {

        val wfMeasurement =
            performanceManager.startMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "fetchReviewsData"
            )

        subscriptions.add(
            Observable.fromCallable<Measurement> { wfMeasurement.start() }
                .flatMap { fetchReviewsRequest(this, sku, it) }
                .doOnNext { wfMeasurement.stop() }
                .filter(HasCustomerReviewsFilter.INSTANCE)
                .map(ProductReviewsMapper.INSTANCE)
                .observeOn(uiThread)
                .subscribeOn(networkThread)
                .subscribe(ReviewGroupConsumer(this), Consumer { logReviewsError(it) })
        )
    }

    /**
     * Read through repositoryState on every access and may be null; callers use ?. so a null view
     * just skips the callback.
     */
    val view: ProductDetailView?
        get() = repositoryState.view

    /**
     * Owned by repositoryState and read anew on each access; in RxJava, adding to an already
     * disposed CompositeDisposable disposes the new subscription at once.
     */
    val subscriptions: CompositeDisposable
        get() = repositoryState.disposables

    companion object {
        private const val PRODUCT = 0
        /**
         * getPackage() can return null, so PACKAGE_NAME is nullable and is passed to wrapError as
         * is.
         */
        private val PACKAGE_NAME = PdpDataRepository::class.java.getPackage()?.name
        private val TAG = PdpDataRepository::class.java.simpleName


        /**
         * Maps failures to view callbacks: an HttpException (an HTTP error response) becomes
         * onInvalidProduct, an IOException becomes onNetworkIssue, and anything else is only
         * logged.
         */
        private fun onOpenBoxError(apiRepository: PdpDataRepository, throwable: Throwable) {
            if (throwable is HttpException) {
                val view = apiRepository.view
                view?.onInvalidProduct()
            } else if (throwable is IOException) {
                val view = apiRepository.view
                view?.onNetworkIssue()
            } else {
                LogFrameworkStarter.logError(TAG, throwable.toString())
            }
        }

        /**
         * Same routing as onOpenBoxError, applied to fetchPdpData failures.
         */
        private fun onPdpDataError(pdpDataRepository: PdpDataRepository, throwable: Throwable) {
            if (throwable is HttpException) {
                val view1 = pdpDataRepository.view
                view1?.onInvalidProduct()
            } else if (throwable is IOException) {
                val view1 = pdpDataRepository.view
                view1?.onNetworkIssue()
            } else {
                LogFrameworkStarter.logError(TAG, throwable.toString())
            }

        }

        /**
         * Logs the throwable's text only, without the NetworkErrorMapper wrapping the other
         * loggers add.
         */
        private fun logDisplayInfoError(throwable: Throwable) {
            LogFrameworkStarter.logError(TAG, throwable.toString())
        }

        /**
         * Logs with an exception that NetworkErrorMapper.wrapError builds from the tag, package
         * name, message and cause.
         */
        private fun logPriceInfoError(t: Throwable) {
            LogFrameworkStarter.logError(
                TAG,
                "fetchProductPriceInfo failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchProductPriceInfo failed", t)
            )
        }

        /**
         * Logged as a warning, whereas image, price and review failures are logged as errors.
         */
        private fun logEnergyLabelsError(t: Throwable) {
            LogFrameworkStarter.logWarning(
                TAG,
                "fetchEnergyLabels graphql request failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchEnergyLabels graphql request failed", t)
            )
        }

        private fun logImagesError(t: Throwable) {
            LogFrameworkStarter.logError(
                TAG,
                "fetchImagesData failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchImagesData failed", t)
            )
        }

        private fun logReviewsError(t: Throwable) {
            LogFrameworkStarter.logError(
                TAG,
                "fetchReviewsData failed",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "fetchReviewsData failed", t)
            )
        }

        /**
         * Times the ProductChemicalWarningQuery call with its own measurement, separate from the
         * caller's. It then maps the response with GraphQLDataMapper after switching to uiThread.
         */
        private fun fetchDisplayInfo(
            repository: PdpDataRepository,
            sku: String,
            selectedOptionsIds: List<Int>,
            measurement: Measurement
        ): Observable<GraphQLResponseData> {
            val graphQLMeasurement = repository.performanceManager.startMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.PDP,
                "getDisplayInfoGraphQLData"
            )
            return Observable.fromCallable<Measurement> { graphQLMeasurement.start() }
                .flatMap { fetchDisplayInfoData(repository, sku, selectedOptionsIds, it) }
                .doOnNext { graphQLMeasurement.stop() }
                .subscribeOn(repository.networkThread)
                .observeOn(repository.uiThread)
                .map(GraphQLDataMapper.INSTANCE)
        }

        /**
         * Requires retrofitModel to be a PdpRepository2, as do the other helpers that cast it.
         * Otherwise the cast throws ClassCastException inside flatMap, and the chain fails into
         * its error consumer.
         */
        private fun fetchDisplayInfoData(
            repository: PdpDataRepository,
            sku: String,
            selectedOptions: List<Int>,
            measurement: Measurement
        ) = (repository.retrofitModel as PdpRepository2)
            .executeGraphQl(ProductChemicalWarningQuery(sku, selectedOptions))

        /**
         * Sends the images query as a persisted request, together with a fixed string argument and
         * the tracker's transactionId as read at call time.
         */
        private fun fetchImages(
            repository: PdpDataRepository,
            graphQLRequest: ProductImagesQuery,
            measurement: Measurement
        ): Observable<WFResponse<GraphQLResponse>> {
            return repository.graphQLRequests
                .graphQL(
                    PersistedQueryRequest(graphQLRequest),
                    "79f8abaaa5b917711534e51b12ce45ee",
                    repository.scribeTracker.transactionId
                )
        }

        /**
         * Same request shape as fetchImages, with its own fixed string.
         */
        private fun fetchProductPrices(
            repository: PdpDataRepository,
            graphQLRequest: ProductPricesQuery,
            measurement: Measurement
        ): Observable<WFResponse<GraphQLResponse>> {
            return repository.graphQLRequests
                .graphQL(
                    PersistedQueryRequest(graphQLRequest),
                    "541bdf6c700a9e5be46be727dd3f4d2c",
                    repository.scribeTracker.transactionId
                )
        }

        /**
         * Sends the already wrapped request; energyLabelQuery is only carried along.
         */
        private fun fetchEnergyLabels(
            repository: PdpDataRepository, request: PersistedQueryRequest<GraphQlRequest>,
            energyLabelQuery: EnergyLabelQuery, graphQLMeasurement: Measurement
        ): Observable<WFResponse<GraphQLResponse>> {
            return repository.graphQLRequests
                .graphQL(request, "076a0afea0e9777103cf7b2c799eeefe",
                    repository.scribeTracker.transactionId)
        }

        /**
         * ProductQuery here is the productqueries type; the open-box fetch uses the ProductQuery
         * imported as OpenBoxProductQuery.
         */
        private fun fetchPdpByOptions(
            repository: PdpDataRepository,
            sku: String,
            optionIds: List<Int>,
            graphQLMeasurement: Measurement
        ): Observable<GraphQLResponse> {
            return (repository.retrofitModel as PdpRepository2)
                .executeGraphQl(ProductQuery(sku, optionIds))
        }

        private fun fetchDetails(
            repository: PdpDataRepository,
            sku: String,
            eventId: Long,
            measurement: Measurement
        ) = (repository.retrofitModel as PdpRepository2)
            .fetchProductDetail(sku, eventId)

        /**
         * Passes an empty LinkedList of options, so no option ids are sent, whatever options the
         * caller had.
         */
        private fun fetchOpenBoxData(
            repository: PdpDataRepository,
            sku: String,
            measurement: Measurement
        ): Observable<GraphQLResponse> {
            return  (repository.retrofitModel as PdpRepository2)
                    .executeGraphQl(OpenBoxProductQuery(sku, LinkedList()))
        }

        /**
         * Goes through fetchProductGraphQl on the model rather than through graphQLRequests.
         */
        private fun fetchReviewsRequest(
            repository: PdpDataRepository,
            sku: String,
            measurement: Measurement
        ): Observable<WFResponse<GraphQLResponse>> {
            return (repository.retrofitModel as PdpRepository2).fetchProductGraphQl(sku)
        }
    }
}
