/*
 * Runs the clearance browse request over GraphQL and delivers each page to the bound interactor.
 * Each request is subscribed on one scheduler and observed on another, timed with a network
 * performance span, and unwrapped to its Browse payload; a missing payload becomes an error.
 * fetchPage keeps its subscription in a CompositeDisposable so that dispose can cancel it, while
 * requestBrowse on its own leaves the subscription with its caller. bindView must run before any
 * response arrives.
 */
package app.openbox

import app.errors.network.NetworkErrorMapper
import app.common.extensions.checkGraphQLErrors
import app.lists.rename.logWarning
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.Logger
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.graphql.queries.ClearanceQuery
import com.eldaza.models.responses.Browse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class OpenBoxRepositoryImpl constructor(
        private val graphQLRequests: GraphQLRequests,
        private val subscribeOn: Scheduler,
        private val observeOn: Scheduler,
        private val performanceManager: PerformanceManager) : OpenBoxRepository {

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    private lateinit var interactor: OpenBoxInteractor

    override fun fetchPage(query: ClearanceQuery, transactionId: String) {
        // Once disposed, a CompositeDisposable disposes anything added to it right away, so
        // fetches after dispose are cancelled at once.
        compositeDisposable.add(requestBrowse(query, transactionId))
    }

    override fun dispose() {
        compositeDisposable.dispose()
    }

    override fun bindView(interactor: OpenBoxInteractor) {
        this.interactor = interactor
    }

    override fun requestBrowse(query: ClearanceQuery, transactionId: String): Disposable {
        // The span is stopped in both the success and error callbacks, so each request ends its
        // own span.
        val metric = performanceManager.startSpan(PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.DAILY_SALES_CLEARANCE_PAGE, FETCH_DATA)
        metric.start()
        // Persisted query hash of the clearance query
        return graphQLRequests.graphQL(PersistedQueryRequest(query), "74a64b46fad118c5f2946f2e56d2a7a0", transactionId)
            .checkGraphQLErrors()
            .map { it.response?.data?.clearance?.browse ?: throw IllegalStateException("Clearance browse data missing") }
            .subscribeOn(this.subscribeOn)
            .observeOn(this.observeOn)
            .subscribe(
                    { browse: Browse ->
                        metric.stop()
                        this.interactor.onBrowseLoaded(browse)
                    },
                    { throwable: Throwable ->
                        metric.stop()
                        val message = "getFilteredOpenBoxEvents failed"
                        val error = NetworkErrorMapper.wrapError(TAG,
                                PACKAGE_NAME,
                                message,
                                throwable)
                        Logger.warning(TAG, message, error)
                    })
    }

    companion object {
        const val FETCH_DATA: String = "fetchdata"
        private val TAG: String = "javaClass"
        /**
         * Null when no package information is available for the class at runtime.
         */
        private val PACKAGE_NAME = OpenBoxRepositoryImpl::class.java.`package`?.name
    }
}
