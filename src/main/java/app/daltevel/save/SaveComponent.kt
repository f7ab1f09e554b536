/*
 * Supplies every collaborator the save section needs, one getter for each. It covers the four save
 * contract roles, tracking, performance, caching, error handling, list and GraphQL services,
 * feature checks and the product save listener. Code gets its dependencies from here instead of
 * building them itself.
 */
package app.daltevel.save

import app.ar.ArFeatureChecker
import app.auth.LoginStateProvider
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import scribe.page.TrackablePage

interface SaveComponent {
    fun getSavePresenterView(): SaveContract.SavePresenterView
    fun getPageTracker(): TrackablePage
    fun getPerformanceManager(): PerformanceManager
    fun getSaveView(): SaveContract.SaveView
    fun getWfTrackingManager(): WfTrackingManager
    fun getBuildConfigProvider(): BuildConfigProvider
    fun getTransactionToken(): TransactionToken
    /**
     * The three schedulers are separate getters, so callers can choose where work runs and where
     * results are observed.
     */
    fun getIoScheduler(): Scheduler
    fun getComputeScheduler(): Scheduler
    fun getMainThreadScheduler(): Scheduler
    fun getSaveDataView(): SaveContract.SaveDataView
    fun getLoginStateProvider(): LoginStateProvider
    fun getSaveActions(): SaveContract.SaveActions
    fun getSfListsService(): SFListsService
    fun getTimedCache(): TimedCache
    fun getErrorHandler(): ErrorHandler
    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current enabled
     * state straight away.
     */
    fun getEnabledSubject(): BehaviorSubject<Boolean>
    fun getBrareFenSource(): BrareFenSource
    fun getFeatureTogglesHelper(): FeatureTogglesHelper
    fun getGraphQLRequests6(): GraphQLRequests
    fun getArFeatureChecker(): ArFeatureChecker
    fun getProductSaveListener(): ProductSaveListener
    fun getStoreFeatureProvider(): StoreConfig
}
