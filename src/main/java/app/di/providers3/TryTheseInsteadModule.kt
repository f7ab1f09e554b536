/*
 * Makes up the Dagger module that exposes the concierge shim's dependencies to the
 * try-these-instead component. Each @Provides method simply calls one shim accessor and returns
 * its result. The module keeps no state beyond the shim and the bound SectionItem, and nothing is
 * scoped or cached here. The carousel interactor, presenter, repository, router and view come from
 * the shim, as do schedulers, context, locale, tracking, pricing, caching, list and feature
 * helpers.
 */
package app.di.providers3

import android.content.Context
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.core.product.concierge.ConciergeShimComponent
import app.inventory.WellarexInventoryStore
import scribe.page.TrackablePage
import app.section.SectionContract.SectionItem
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import dagger.Module
import dagger.Provides
import java.util.Locale
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler

@Module
class TryTheseInsteadModule(
    private val shimComponent: ConciergeShimComponent,
    val bundle: SectionItem
) {
    /**
     * productRepository hands out the shim's carouselInteractor; whether repeated calls return the
     * same instance depends on the shim alone.
     */
    @Provides
    fun productRepository(): CarouselInteractor {
        return shimComponent.carouselInteractor()
    }

    @Provides
    fun catalogRepository(): CarouselPresenter {
        return shimComponent.carouselPresenter()
    }

    @Provides
    fun wishlistRepository(): ShopCollectionLoader {
        return shimComponent.carouselRepository()
    }

    /**
     * storeRepository returns the shim's carouselRouter as CarouselAnalyticsTracker, the same
     * interface that TryTheseInsteadRouterImpl implements.
     */
    @Provides
    fun storeRepository(): CarouselAnalyticsTracker {
        return shimComponent.carouselRouter()
    }

    @Provides
    fun searchRepository(): CarouselView {
        return shimComponent.carouselView()
    }

    @Provides
    fun ioScheduler(): Scheduler {
        return shimComponent.computeThreadScheduler()
    }

    /**
     * Because this is an RxJava BehaviorSubject, each new subscriber first receives the latest
     * Boolean it holds, if there is one.
     */
    @Provides
    fun flagSubject(): BehaviorSubject<Boolean> {
        return shimComponent.connectionMonitoringSubject()
    }

    /**
     * A Context is what TryTheseInsteadTitleProvider takes to resolve its header string.
     */
    @Provides
    fun context(): Context {
        return shimComponent.context()
    }

    @Provides
    fun resourceProvider(): ErrorHandler {
        return shimComponent.errorHandler()
    }

    @Provides
    fun userManager(): FeatureTogglesHelper {
        return shimComponent.featureTogglesHelper()
    }

    @Provides
    fun graphQLRequests(): GraphQLRequests {
        return shimComponent.graphQlRequests()
    }

    @Provides
    fun navigator(): WellarexInventoryStore {
        return shimComponent.inventoryManager()
    }

    @Provides
    fun locale(): Locale {
        return shimComponent.locale()
    }

    @Provides
    fun mainScheduler(): Scheduler {
        return shimComponent.mainThreadScheduler()
    }

    @Provides
    fun computationScheduler(): Scheduler {
        return shimComponent.networkThreadScheduler()
    }

    /**
     * This TrackablePage and the WfTrackingManager below match the two constructor parameters of
     * TryTheseInsteadTracker.
     */
    @Provides
    fun tracker(): TrackablePage {
        return shimComponent.pageTracker()
    }

    @Provides
    fun preferences(): PriceFormatter {
        return shimComponent.priceFormatter()
    }

    @Provides
    fun imageLoader(): TimedCache {
        return shimComponent.repositoryCache()
    }

    @Provides
    fun pdpRepository(): CarouselAnalyticsListener {
        return shimComponent.routerShim()
    }

    @Provides
    fun networkStatus(): SFListsService {
        return shimComponent.sfListsService()
    }

    @Provides
    fun config(): TransactionToken {
        return shimComponent.trackingInfo()
    }

    @Provides
    fun abTest(): PerformanceManager {
        return shimComponent.wfPerformanceManager()
    }

    @Provides
    fun wfTrackingManager(): WfTrackingManager {
        return shimComponent.wfTrackingManager()
    }

    @Provides
    fun deepLinkRouter(): ArFeatureChecker {
        return shimComponent.xrHelper()
    }
}
