/*
 * Fetches the assembly list for a product and publishes it through a shared BehaviorSubject.
 * fetchAssembly builds an error handler, connection-monitoring parameters and a network
 * measurement, then composes a request stream that times the data source call and reduces its
 * response to a list of assemblies. That stream is subscribed through subscribeWithErrorHandling,
 * whose success callback pushes each list into the subject. Callers observe the returned subject
 * rather than the request itself. clear() cancels whatever fetch is still in flight.
 */
package app.pdp.assembly

import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.logging.context.ContextualInfo
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.pdp.warranty.PDPWarrantyContextualData
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.metrics.createMeasurement as createPerformanceMeasurement
import com.eldaza.models.responses.WFAssembly
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.assembly"
private const val TAG = "PDPAssemblyRepositoryImpl"
private const val ERROR_MESSAGE = "Error fetching product assembly information"

/**
 * Implementation of [AssemblyRepository] that manages all assembly request data operations.
 */
class AssemblyRepositoryImpl(
    private val assemblyRepositorySubject: BehaviorSubject<List<WFAssembly>>,
    private val assemblyRepository: DataSource<FetchAssemblyParams, WFResponse<GraphQLResponse>>,
    private val errorHandler: ErrorHandler,
    private val mainThreadScheduler: Scheduler,
    private val networkThreadScheduler: Scheduler,
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val performanceManager: PerformanceManager
) : AssemblyRepository {

    /**
     * Holds the subscription of the current fetch and is shared by fetchAssembly and clear.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fetches assembly details
     */
    override fun fetchAssembly(
        sku: String,
        selectedOptionIds: List<Long>
    ): Observable<List<WFAssembly>> {
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            errorHandler
        )

        val connectionMonitorParameters = ConnectionMonitorParams(
            connectionMonitor = connectionMonitoringSubject,
            successCallback = { assemblies: List<WFAssembly> -> assemblyRepositorySubject.onNext(assemblies) },
            outerErrorHandler = repositoryErrorHandler,
            subscribeOn = networkThreadScheduler,
            observeOn = mainThreadScheduler
        )

        val measurement = performanceManager.createPerformanceMeasurement(
            kind = PerformanceManager.MetricKind.NETWORK,
            screen = PerformanceScreen.PDP,
            name = "fetchAssembly"
        )

        // fromCallable defers measurement.start() until subscription, so timing begins when the
        // request is subscribed, not when fetchAssembly is called. doOnTerminate stops it on both
        // success and error.
        val observable = Observable
            .fromCallable { measurement.start() }
            .switchMap {
                repositoryWithErrorHandling(
                    FetchAssemblyParams(sku, selectedOptionIds),
                    assemblyRepository,
                    repositoryErrorHandler,
                    ContextualInfo(PDPWarrantyContextualData.FetchData)
                )
            }
            .doOnTerminate { measurement.stop() }
            .map { response ->
                response.response.data?.product?.draveRia.orEmpty()
            }
            .subscribeOn(networkThreadScheduler)

        compositeDisposable.clear()
        val dataSource = subscribeWithErrorHandling(
            connectionMonitorParameters,
            observable,
            ContextualInfo(AssemblyUiState.Empty)
        )
        // Each call cancels the previous fetch before adding its own subscription here.
        dataSource.addTo(compositeDisposable)

        // Returns the shared subject, not the request stream. Because it is a BehaviorSubject, a
        // new subscriber immediately gets the latest list, which may come from an earlier call.
        return assemblyRepositorySubject
    }

    // Clears the fetch subscriptions
    override fun clear() {
        compositeDisposable.clear()
    }
}
