package app.core.product.concierge

import android.content.Context
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import concierge.contract.ConciergeContract.ConciergeView
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import scribe.page.TrackablePage
import java.util.Locale

/**
 * What the try-these-instead section reads from the product page that hosts it: the carousel
 * pieces and the app-wide services its module hands on.
 */
interface ConciergeShimComponent {
    fun carouselInteractor(): CarouselInteractor
    fun carouselPresenter(): CarouselPresenter
    fun carouselRepository(): ShopCollectionLoader
    fun carouselRouter(): CarouselAnalyticsTracker
    fun carouselView(): CarouselView
    fun computeThreadScheduler(): Scheduler
    fun connectionMonitoringSubject(): BehaviorSubject<Boolean>
    fun context(): Context
    fun errorHandler(): ErrorHandler
    fun featureTogglesHelper(): FeatureTogglesHelper
    fun graphQlRequests(): GraphQLRequests
    fun inventoryManager(): WellarexInventoryStore
    fun locale(): Locale
    fun mainThreadScheduler(): Scheduler
    fun networkThreadScheduler(): Scheduler
    fun pageTracker(): TrackablePage
    fun priceFormatter(): PriceFormatter
    fun repositoryCache(): TimedCache
    fun routerShim(): CarouselAnalyticsListener
    fun sfListsService(): SFListsService
    fun trackingInfo(): TransactionToken
    fun wfPerformanceManager(): PerformanceManager
    fun wfTrackingManager(): WfTrackingManager
    fun xrHelper(): ArFeatureChecker
    fun view(): ConciergeView
}
