/*
 * Lists, as no-argument accessors, the dependencies the product details section draws on: platform
 * resources, RxJava schedulers, a login-status subject, GraphQL requests, stores and caches, and
 * the contract's presenter, data-view, display and callback objects. An implementation supplies
 * each object. Section code takes what it needs from here instead of constructing it, so it
 * depends only on these return types.
 */
package app.product.details

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import scribe.page.TrackablePage

/**
 * Dependencies exposed to the product details section
 */
interface ProductDetailsComponent {
    fun sessionManager(): SFListsService
    /**
     * A BehaviorSubject hands each new subscriber the latest login value. Anyone holding it can
     * also push a new value to every subscriber, so this one object is shared login state.
     */
    fun loginStatus(): BehaviorSubject<Boolean>
    fun resources(): Resources
    fun networkState(): TransactionToken
    /**
     * The I/O and computation schedulers here and the main scheduler further down are separate
     * accessors, so callers pick each one with subscribeOn or observeOn.
     */
    fun ioScheduler(): Scheduler
    fun computationScheduler(): Scheduler
    fun preferences(): StoreConfig
    fun config(): FeatureTogglesHelper
    fun graphQLRequests(): GraphQLRequests
    fun imageLoader(): ArFeatureChecker
    fun tracker(): TrackablePage
    fun analytics(): PriceFormatter
    fun dataView(): ProductDetailsContract.ProductDetailsErrorHandler
    fun contract(): ProductDetailsContract.ProductDetailsViewActions

    /**
     * Return presenter actions from the contract
     */
    fun presenterActions(): ProductDetailsContract.ProductDetailsPresenterActions

    /**
     * Return data view actions from the contract
     */
    fun dataViewActions(): ProductDetailsContract.ProductDetailsDataView

    /**
     * Return callbacks from the contract
     */
    fun callbacks(): ProductDetailsCallbacks

    /**
     * Return display from the contract
     */
    fun display(): ProductDetailsContract.ProductDetailsDisplay
    fun mainScheduler(): Scheduler
    fun basketProvider(): TimedCache
    fun cacheProvider(): WellarexInventoryStore
    fun remoteConfig(): ErrorHandler
    fun navigator(): PerformanceManager
}
