/*
 * Declares what the page's component supplies to its parts: three Rx schedulers, tracking, GraphQL
 * requests, customer and locale services, a timed cache, and error and performance handling, plus
 * the page's listener and contract hooks. Its three BehaviorSubject getters give new subscribers
 * the latest value at once. Two of them carry assembly service state and warranty state, each
 * wrapped in DataState, and the third carries an enabled flag.
 */
package app.ui.layouts

import app.auth.CustomerStore
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.locale.LocaleManager
import app.pdp.DataState
import app.pdp.model.PdpDataStreams
import app.pdp.servicestate.PDPAssemblyServiceState as PdpAssemblyServiceState
import app.pdp.servicestate.PDPWarrantyState as PdpWarrantyState
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import scribe.page.TrackablePage

interface PdpComponent {

    fun getIoScheduler(): Scheduler

    fun getMainScheduler(): Scheduler

    fun getComputationScheduler(): Scheduler

    fun getTrackingClient(): TransactionToken

    fun getGraphQl(): GraphQLRequests

    /**
     * Despite its name, returns a PriceFormatter.
     */
    fun getSessionInfo(): PriceFormatter

    fun getCustomerStore(): CustomerStore

    fun getDataStream(): BehaviorSubject<DataState<PdpAssemblyServiceState>>

    fun getStatusStream(): BehaviorSubject<DataState<PdpWarrantyState>>

    fun getEnabledStream(): BehaviorSubject<Boolean>

    fun getErrorHandler(): ErrorHandler

    fun getPerformanceManager(): PerformanceManager

    fun getTimedCache(): TimedCache

    /**
     * Returns a TrackablePage, not a sheet type.
     */
    fun getBottomSheetProvider(): TrackablePage

    fun getPdpListener(): PdpListener

    /**
     * The returned streams emit assembly lists through observeSkus and warranty lists through
     * observeOptions.
     */
    fun getPricingStreams(): PdpDataStreams

    fun getSearchFeature(): PdpContract.ContractSearch

    fun getEventsListener(): PdpContract.ContractEvents

    fun getLocaleManager(): LocaleManager

}
