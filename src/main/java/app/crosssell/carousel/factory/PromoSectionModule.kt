/*
 * Turns a PromoSectionDependencies object and one SectionItem into Dagger bindings. Every provider
 * method except the two that read the section item forwards a single call to the dependencies
 * object. The module keeps no state beyond these two constructor arguments, so the graph receives
 * whatever objects the dependencies object returns at request time. Dagger keys each binding by
 * return type and qualifier, never by method name; for example, getNavigator binds
 * ArFeatureChecker and getPreferences binds ErrorHandler.
 */
package app.crosssell.carousel.factory

import android.content.Context
import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.inventory.WellarexInventoryStore
import app.libra.LibraRepositoryImpl
import app.lists.service.SFListsService
import app.pdp.promo.PromoSectionDependencies
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.pdp.servicestate.PdpServiceState
import app.resources.layout3.CarouselAnalyticsListener
import app.resources.layout3.CarouselAnalyticsTracker
import app.resources.layout3.CarouselInteractor
import app.resources.layout3.CarouselPresenter
import app.resources.layout3.CarouselView
import app.resources.layout3.ShopCollectionLoader
import app.resources6.StoreConfig
import app.section.SectionContract.SectionItem
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Scheduler
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import scribe.page.TrackablePage
import java.util.Locale
import javax.inject.Named

/**
 * Both constructor arguments are required, so Dagger cannot create this module on its own. The
 * component builder must be handed an instance, as PromoSectionComponentHolder does.
 */
@Module
class PromoSectionModule(
    private val shimComponent: PromoSectionDependencies,
    private val bundle: SectionItem
) {

    /**
     * No method here is scoped, so Dagger calls each one again for every injection. Whether the
     * same object comes back depends only on the dependencies object.
     */
    @Provides
    fun getConfigProvider(): ShopCollectionLoader {
        return shimComponent.getShopCollectionLoader()
    }

    @Provides
    fun getCacheManager(): LibraRepositoryImpl {
        return shimComponent.getCacheManager()
    }

    /**
     * This Context is bound under a named qualifier, so only injection points that name the same
     * key receive it.
     */
    @Provides
    @Named(SkuConst.CONTEXT)
    fun getContext(): Context {
        return shimComponent.getContext()
    }

    @Provides
    fun getCurrencyProvider(): PriceFormatter {
        return shimComponent.getCurrencyProvider()
    }

    /**
     * Only these qualifiers separate the computation and IO schedulers from each other and from
     * the unqualified main scheduler. A second unqualified Scheduler binding would be a
     * duplicate-binding error.
     */
    @Provides
    @Named(SkuConst.COMPUTATIONAL)
    fun getComputationScheduler(): Scheduler {
        return shimComponent.getComputationScheduler()
    }

    @Provides
    @Named(SkuConst.IO)
    fun getIoScheduler(): Scheduler {
        return shimComponent.getIoScheduler()
    }

    /**
     * This is bound under a qualifier, so injection points that ask for a plain, unqualified
     * CarouselInteractor do not get this instance.
     */
    @Provides
    @Named(SkuConst.EVENTBUS)
    fun getEventBus(): CarouselInteractor {
        return shimComponent.getEventBus()
    }

    @Provides
    fun getExperimentManager(): TransactionToken {
        return shimComponent.getExperimentManager()
    }

    @Provides
    fun getGraphQLRequests(): GraphQLRequests {
        return shimComponent.getGraphQLRequests()
    }

    @Provides
    fun getImageLoader(): PerformanceManager {
        return shimComponent.getImageLoader()
    }

    /**
     * Returns the same SectionItem that was passed to the constructor, so every injection from one
     * component shares that object.
     */
    @Provides
    fun getBundle(): SectionItem {
        return bundle
    }

    @Provides
    fun getLifecycleProvider(): CarouselView {
        return shimComponent.getLifecycleProvider()
    }

    @Provides
    fun getLocale(): Locale {
        return shimComponent.getLocale()
    }

    @Provides
    fun getNavigator(): ArFeatureChecker {
        return shimComponent.getArFeatureChecker()
    }

    @Provides
    fun getFeatureTogglesHelper(): FeatureTogglesHelper = shimComponent.getFeatureTogglesHelper()

    @Provides
    fun getStringProvider(): StoreConfig  = shimComponent.getStringProvider()

    @Provides
    fun getAnalyticsWrapper(): CarouselAnalyticsListener = shimComponent.getAnalyticsWrapper()

    @Provides
    fun getPreferences(): ErrorHandler = shimComponent.getErrorHandler()

    @Provides
    fun getPriceFormatter(): TimedCache = shimComponent.getTimedCache()

    @Provides
    fun getInventoryStore(): WellarexInventoryStore = shimComponent.getInventoryStore()

    @Provides
    fun getSkuProvider(): SFListsService = shimComponent.getSkuProvider()

    @Provides
    fun getSectionTracker(): TrackablePage = shimComponent.getSectionTracker()

    @Provides
    fun getDeviceInfo(): TrackingManager = shimComponent.getTrackingManager()

    @Provides
    fun getSectionMetrics(): OutOfStockRecommendationsFetcher = shimComponent.getSectionMetrics()

    @Provides
    fun getResources(): Resources = shimComponent.getResources()

    /**
     * This is the only unqualified Scheduler binding, so injection points without a qualifier get
     * this scheduler.
     */
    @Provides
    fun getMainScheduler(): Scheduler = shimComponent.getMainScheduler()

    /**
     * Reads bundle.state each time the binding is requested, so a consumer sees the item's state
     * at injection time, not at module construction.
     */
    @Provides
    @Named("bundleData")
    fun getBundleData(): PdpServiceState{
        return (bundle.state)
    }

    @Provides
    fun getLoginHelper(): CarouselAnalyticsTracker = shimComponent.getLoginHelper()

    @Provides
    fun getSelectionSubject(): BehaviorSubject<Boolean> = shimComponent.getSelectionSubject()

    /**
     * Reads an interface property, not a getter function. It is the only member of
     * PromoSectionDependencies declared as a val.
     */
    @Provides
    fun getRecommendationsTracker(): CarouselPresenter = shimComponent.recommendationsTracker

}
