/*
 * Lists the objects a host must hand to the promo section: Android context and resources, three
 * RxJava schedulers, a Boolean subject and a set of app services. PromoSectionModule turns every
 * accessor except getPromoSectionView into a Dagger binding. PromoSectionComponent extends this
 * interface, so a built component can serve as the dependencies for another consumer.
 */
package app.pdp.promo

import android.content.Context
import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import app.libra.LibraRepositoryImpl
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.resources6.StoreConfig
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import scribe.page.TrackablePage
import java.util.Locale

interface PromoSectionDependencies {
    val recommendationsTracker: CarouselPresenter
    fun getShopCollectionLoader(): ShopCollectionLoader
    fun getCacheManager(): LibraRepositoryImpl
    fun getContext(): Context
    fun getEventBus(): CarouselInteractor
    fun getExperimentManager(): TransactionToken
    fun getGraphQLRequests(): GraphQLRequests
    fun getCurrencyProvider(): PriceFormatter
    fun getTrackingManager(): TrackingManager
    /**
     * Three accessors return Scheduler. The module tells them apart with the COMPUTATIONAL and IO
     * qualifiers and leaves the main scheduler unqualified.
     */
    fun getIoScheduler(): Scheduler
    fun getComputationScheduler(): Scheduler
    fun getImageLoader(): PerformanceManager
    fun getLocale(): Locale
    fun getLifecycleProvider(): CarouselView
    fun getLoginHelper(): CarouselAnalyticsTracker
    fun getMainScheduler(): Scheduler
    fun getArFeatureChecker(): ArFeatureChecker
    fun getErrorHandler(): ErrorHandler
    fun getTimedCache(): TimedCache
    fun getResources(): Resources
    fun getSectionMetrics(): OutOfStockRecommendationsFetcher
    fun getSectionTracker(): TrackablePage
    /**
     * A BehaviorSubject replays its latest value to each new subscriber, so a late subscriber
     * still receives the most recent Boolean.
     */
    fun getSelectionSubject(): BehaviorSubject<Boolean>
    /**
     * PromoSectionModule does not forward this accessor. PromoSectionViewProvider obtains the view
     * from the section owner instead.
     */
    fun getPromoSectionView(): PromoSectionView
    fun getFeatureTogglesHelper(): FeatureTogglesHelper
    fun getAnalyticsWrapper(): CarouselAnalyticsListener
    fun getInventoryStore(): WellarexInventoryStore
    fun getSkuProvider(): SFListsService
    fun getStringProvider(): StoreConfig
}
