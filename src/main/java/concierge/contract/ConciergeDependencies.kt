/*
 * Lists everything the concierge section needs as read-only properties, so one implementation can
 * supply the contract parts, carousel collaborators, tracking, network, caching and threading
 * pieces together. Nothing here builds or links them; a consumer reads them from whichever object
 * implements this interface.
 */
package concierge.contract

import android.content.Context
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests

import scribe.page.TrackablePage
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.inventory.WellarexInventoryStore
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

import java.util.Locale

import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject

interface ConciergeDependencies {

    val conciergeInput: ConciergeContract.ConciergeInput

    val carouselInteractor: CarouselInteractor

    val performanceManager: PerformanceManager

    val carouselAnalyticsListener: CarouselAnalyticsListener

    val trackingManager: TrackingManager

    val conciergeEvent: ConciergeContract.ConciergeEvent

    /**
     * Three separate schedulers are exposed (io, main and computation), so each caller picks the
     * thread its stream runs on.
     */
    val ioScheduler: Scheduler

    val mainScheduler: Scheduler

    val carouselAnalyticsTracker: CarouselAnalyticsTracker

    /**
     * As a BehaviorSubject it replays its latest Boolean to each new subscriber, so late
     * subscribers still see the current value.
     */
    val booleanSubject: BehaviorSubject<Boolean>

    val carouselView: CarouselView

    val conciergeView: ConciergeContract.ConciergeView

    val priceFormatter: PriceFormatter

    val errorHandler: ErrorHandler

    val conciergeSideEffects: ConciergeContract.ConciergeSideEffects

    val carouselPresenter: CarouselPresenter

    val inventoryStore: WellarexInventoryStore

    val graphQLRequests: GraphQLRequests

    /**
     * An Android Context held by the provider; how long it lives depends on what the
     * implementation passes in.
     */
    val context: Context

    val trackablePage: TrackablePage

    val transactionToken: TransactionToken

    val conciergeOutput: ConciergeContract.ConciergeOutput

    val arFeatureChecker: ArFeatureChecker

    val featureTogglesHelper: FeatureTogglesHelper

    val locale: Locale

    val computationScheduler: Scheduler

    val sfListsService: SFListsService

    val timedCache: TimedCache

    val shopCollectionLoader: ShopCollectionLoader

}
