/*
 * Fetches PDP prices for a SKU and its selected option ids, and passes them with two
 * feature-toggle flags to a success callback. fetchPdpPrices builds a timed network observable
 * over the prices DataSource, zips it with zipped toggle observables, and wraps each result in a
 * PDPProductPriceResponse. The chain goes to subscribeWithConnectionMonitor with the connection
 * subject, both schedulers and one shared error handler. Every call adds its subscription to the
 * instance's single CompositeDisposable.
 */
package app.pricing.calc

import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.core.measure.extensions.startMeasurement
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor
import d.a.u5.metrics.Measurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Price calculator for PDP
 * @param productPricesRepository => PDP product prices source
 * @param mainThreadScheduler => Scheduler the results are observed on
 * @param networkThreadScheduler => Scheduler the network call runs on
 */

class PdpPriceCalculatorImpl(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val productPricesRepository: DataSource<PDPPriceCalculatorGetProductPricesParams, WFResponse<GraphQLResponse>>,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler,
    private val networkThreadScheduler: Scheduler,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val performanceManager: PerformanceManager,
) : PriceCalculatorContract {

    /**
     * Holds the subscriptions of all fetchPdpPrices calls on this instance.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun fetchPdpPrices(
        sku: String,
        selectedOptionIds: List<Long>,
        onSuccess: (PDPProductPriceResponse) -> Unit,
    ) {
        // Built per call and given to both the repository call and the outer subscription, so both
        // report with the same tag, package and message.
        val fetchDataRepositoryErrorHandler = RepositoryErrorHandler(
            errorLogTag = TAG,
            packageName = PACKAGE_NAME,
            errorMessage = FETCH_PRICE_ERROR_MESSAGE,
            errorHandler = errorHandler
        )

        // Carries the success callback, the shared error handler and both schedulers into
        // subscribeWithConnectionMonitor.
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionMonitor = connectionMonitoringSubject,
            successCallback = { response: PDPProductPriceResponse -> onSuccess(response) },
            outerErrorHandler = fetchDataRepositoryErrorHandler,
            subscribeOn = networkThreadScheduler,
            observeOn = mainThreadScheduler,
        )

        // A new measurement per call; the chain below starts it only on subscription and stops it
        // on completion or error.
        val measurement = performanceManager.startMeasurement(
            kind = PerformanceManager.MetricKind.NETWORK,
            screen = PerformanceScreen.PDP,
            name = "getProductPricesInfo",
        )

        // fromCallable starts timing at subscription time and emits the measurement, flatMap then
        // issues the request, and map keeps only quantityPrice from the GraphQL data.
        val productPricesObservable = Observable
            .fromCallable { measurement.start() }
            .flatMap {
                fetchProductPricesRepository(sku, selectedOptionIds, fetchDataRepositoryErrorHandler, it)
            }
            .doOnTerminate { measurement.stop() }
            .map { response ->
                response.response.data?.product?.quantityPrice
            }
            .subscribeOn(networkThreadScheduler)

        // zip pairs the toggle values in order, first with first and second with second, producing
        // one FeatureToggles per pair.
        val featureToggleObservable = Observable
            .zip(
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.CLEARANCE_ENABLED),
                featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_WALLPAPER_PRICING_PER_ROLL),
                { clearanceEnabled, enableWallpaperPricePerRoll ->
                    FeatureToggles(clearanceEnabled, enableWallpaperPricePerRoll)
                }
            )
            .subscribeOn(networkThreadScheduler)

        // Each response combines the n-th price with the n-th toggle pair; zip waits until both
        // sides have emitted before building it.
        val priceToggleObservable = Observable.zip(
            productPricesObservable,
            featureToggleObservable,
            { price, toggles ->
                PDPProductPriceResponse(
                    PDPProductPriceTogglesResponse(
                        showOpenBox = toggles.clearanceEnabled,
                        showWallpaperPricingPerRoll = toggles.showWallpaperPricingPerRoll
                    ),
                    price
                )
            },
        )

        // Nothing in the chain runs until this subscription; the FetchData context labels it.
        val priceCallerDisposable = subscribeWithConnectionMonitor(
            connectionMonitorParams,
            priceToggleObservable,
            ContextualInfo(PDPPriceCalculatorContextualData.FetchData),
            null,
        )

        priceCallerDisposable.addTo(compositeDisposable)
    }

    /**
     * Wraps the sku and option ids in a request key and reads it from the DataSource through
     * repositoryWithErrorHandling, under the FetchData context.
     */
    private fun fetchProductPricesRepository(
        sku: String,
        selectedOptionIds: List<Long>,
        repositoryErrorHandler: RepositoryErrorHandler,
        measurement: Measurement,
    ): Observable<WFResponse<GraphQLResponse>> = repositoryWithErrorHandling(
        PDPPriceCalculatorGetProductPricesParams(
            sku = sku,
            selectedOptionsIds = selectedOptionIds,
        ),
        productPricesRepository,
        repositoryErrorHandler,
        ContextualInfo(
            PDPPriceCalculatorContextualData.FetchData
        ),
    )

    /**
     * Holds one value of each toggle so the two streams can be zipped together.
     */
    data class FeatureToggles(
        val clearanceEnabled: Boolean,
        val showWallpaperPricingPerRoll: Boolean,
    )

    companion object {

        private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.calculator"
        private const val TAG = "e0"
        private const val FETCH_PRICE_ERROR_MESSAGE =
            "Error fetching product pricing information"
    }
}
