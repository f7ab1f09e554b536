/*
 * Loads the warranty offers for a sku and its chosen options, and publishes them through an
 * injected BehaviorSubject. fetchWarranty wraps a timed network call in the shared repository
 * helpers. Those helpers handle errors and connection monitoring, and they pass each successful
 * list to a callback that feeds the subject. The one CompositeDisposable holds at most the
 * subscription of the latest call, and clear() cancels it.
 */
package app.pdp.warranty

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFWarranty
import com.eldaza.models.responses.graphql.GraphQLResponse
import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import d.a.warranty.api2.WarrantyDataSource
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.metrics.createMeasurement as createPerformanceMeasurement
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class PDPWarrantyRepositoryImpl(
    private val warrantyRepositorySubject: BehaviorSubject<List<WFWarranty>>,
    private val warrantyRepository: DataSource<PDPFetchWarrantyParams, WFResponse<GraphQLResponse>>,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler,
    private val networkThreadScheduler: Scheduler,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val performanceManager: PerformanceManager
) : WarrantyDataSource {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call cancels any earlier request still running, starts another and returns the same
     * subject.
     */
    override fun fetchWarranty(sku: String, selectedOptionIds: List<Long>): Observable<List<WFWarranty>> {
        // Built for each call and shared by the fetch and the subscription helper, so both report
        // under the same tag and message.
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG, PACKAGE_NAME, ERROR_MESSAGE, errorHandler
        )
        // The success callback is the only place that writes to the subject; errors go to the
        // outer handler instead.
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionMonitor = connectionMonitoringSubject,
            successCallback = { warranties: List<WFWarranty> -> warrantyRepositorySubject.onNext(warranties) },
            outerErrorHandler = repositoryErrorHandler,
            subscribeOn = networkThreadScheduler,
            observeOn = mainThreadScheduler
        )
        // A fresh measurement is made for each call, so overlapping calls never share timing
        // state.
        val performanceMeasurement = performanceManager.createPerformanceMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.PDP,
            "fetchWarranty"
        )

        // Because fromCallable is lazy, timing starts only on subscription. doOnTerminate stops it
        // on either success or error.
        val warrantyFetchCall = Observable.fromCallable { performanceMeasurement.start() }
            .flatMap {
                repositoryWithErrorHandling(
                    PDPFetchWarrantyParams(sku, selectedOptionIds),
                    warrantyRepository,
                    repositoryErrorHandler,
                    ContextualInfo(PDPWarrantyContextualData.FetchData)
                )
            }
            .doOnTerminate { performanceMeasurement.stop() }
            .map { response ->
                response.response.data?.product?.warrantyServices.orEmpty()
            }

        // Clearing before subscribing keeps a slower older response from being published after a
        // newer request starts. The container stays usable after clear().
        compositeDisposable.clear()
        val subscription = subscribeWithErrorHandling(
            connectionMonitorParams,
            warrantyFetchCall.subscribeOn(networkThreadScheduler),
            ContextualInfo(PDPWarrantyContextualData.FetchData)
        )
        compositeDisposable.add(subscription)

        // A BehaviorSubject replays its latest value, so a subscriber may first get the previous
        // list before this request's result.
        return warrantyRepositorySubject
    }

    /**
     * Only the running request is cancelled; the subject keeps its last list.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    companion object {
        private const val TAG = "PDPWarrantyRepositoryImpl"
        private const val PACKAGE_NAME = "com.example.pdp.newarch.impl.warranty"
        private const val ERROR_MESSAGE = "Error fetching product warranty information"
    }
}
