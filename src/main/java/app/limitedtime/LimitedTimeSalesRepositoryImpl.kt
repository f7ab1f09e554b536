/*
 * Fetches sales events from the data source with a default SolrEventsParam, maps the response into
 * SalesEventCountdownModel items and passes them to the caller's callback. The fetch is wrapped
 * twice by the shared rx helpers. The first wrap covers the data source call. The second covers
 * the subscription, which also takes the connection BehaviorSubject and the network and main
 * schedulers. Both layers report through one RepositoryErrorHandler, and they are tagged with
 * different LimitedTimeSalesContextualInfo values, the type the presenter's error filter looks
 * for.
 */
package app.limitedtime

import app.logging.context.ContextualInfo
import app.countdown.SalesEventCountdownModel
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import d.a.b5.t.limitedtime.SalesEventMapper
import d.a.b5.t.limitedtime.SolrEventsParam
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.limitedtime.LimitedTimeSalesContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class LimitedTimeSalesRepositoryImpl(
    private val limitedTimeSalesRepository: DataSource<SolrEventsParam, WFResponse<WFWelviNixList>>,
    private val limitedTimeSalesParser: SalesEventMapper,
    private val errorHandler: ErrorHandler,
    private var networkThread: Scheduler,
    private var mainThread: Scheduler,
    private val connectionBehaviorSubject: io.reactivex.subjects.BehaviorSubject<Boolean>
) : LimitedTimeSalesRepository {

    companion object {
        private const val TAG = "LimitedTimeSalesRepository"
        /**
         * Class.package is null for a class in the default package, so PACKAGE_NAME is nullable.
         */
        private val PACKAGE_NAME = LimitedTimeSalesRepositoryImpl::class.java.`package`?.name
        private const val FETCH_DATA_FAILED = "LimitedTimeSalesRepository fetchSalesEventData failed"
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Each call starts a new subscription. Repeated calls, for example from reloadData, add to the
     * same set rather than cancelling earlier fetches.
     */
    override fun fetchSalesEvents(successCallback: (List<SalesEventCountdownModel>) -> Unit) {
        val queryParams = SolrEventsParam()
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            FETCH_DATA_FAILED,
            errorHandler
        )
        val errorHandlingObservable = repositoryWithErrorHandling(
            queryParams,
            limitedTimeSalesRepository,
            repositoryErrorHandler,
            ContextualInfo(LimitedTimeSalesContextualInfo.LimitedTimeSalesFetchData)
        )
            .map(limitedTimeSalesParser::toSalesEventModels)

        val subscription = subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = successCallback,
                outerErrorHandler = repositoryErrorHandler,
                subscribeOn = networkThread,
                observeOn = mainThread
            ),
            errorHandlingObservable,
            ContextualInfo(LimitedTimeSalesContextualInfo.LimitedTimeSalesFetchDataConnectionMonitoring)
        )

        compositeDisposable.add(subscription)
    }

    override fun clear() {
        // Cancels pending fetches without disposing the set, so fetchSalesEvents still works
        // afterwards.
        compositeDisposable.clear()
    }
}
