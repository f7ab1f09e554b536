/*
 * Declares the services the host hands to a section: schedulers, a shared loading-state subject,
 * error handling, GraphQL requests and a selection listener, among others. ComponentModule
 * forwards each getter to it, and ShopTheCollectionComponent extends it.
 */
package app.ui.resources2

import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.perf.metric.PerformanceManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import scribe.page.TrackablePage

interface ShimComponent {

    fun getIoScheduler(): Scheduler

    /**
     * A BehaviorSubject replays its latest value to new subscribers. RepositoryImpl passes this
     * subject into ConnectionMonitorParams.
     */
    fun getLoadingState(): BehaviorSubject<Boolean>

    fun getErrorHandler(): ErrorHandler

    fun getGraphQLRequests(): GraphQLRequests

    fun getMainScheduler(): Scheduler

    fun getComputationScheduler(): Scheduler

    fun getAnalytics(): TrackablePage

    fun getEventLogger(): TimedCache

    fun getSelectionListener(): SelectionListener

    fun getTransactionToken(): TransactionToken

    fun getCollectionStore(): PerformanceManager

}
