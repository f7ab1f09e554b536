package app.ui.resources2

import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.perf.metric.PerformanceManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject as a_2
import io.reactivex.Scheduler as u
import scribe.page.TrackablePage

/**
 * Dependencies supplied by the host. ComponentModule forwards each getter so the section graph can
 * be built from them.
 */
interface ShimComponent {

    fun getIoScheduler(): u

    fun getLoadingState(): a_2<Boolean>

    fun getErrorHandler(): ErrorHandler

    fun getGraphQLRequests(): GraphQLRequests

    fun getMainScheduler(): u

    fun getComputationScheduler(): u

    fun getAnalytics(): TrackablePage

    fun getEventLogger(): TimedCache

    fun getSelectionListener(): SelectionListener

    fun getTransactionToken(): TransactionToken

    fun getCollectionStore(): PerformanceManager

    /**
     * These MVP parts come from the built component, not through ComponentModule.
     */
}
