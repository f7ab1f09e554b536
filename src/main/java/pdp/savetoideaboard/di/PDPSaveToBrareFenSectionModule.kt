/*
 * Feeds the section's Dagger graph from an outer SaveComponent plus the bound SectionItem. Every
 * @Provides method except getBundle() returns the shim's getter for its type. None is scoped, so
 * Dagger asks the shim again on each injection and shares whatever the shim returns.
 */
package pdp.savetoideaboard.di

import app.ar.ArFeatureChecker
import app.auth.LoginStateProvider
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.daltevel.save.ProductSaveListener
import app.daltevel.save.SaveComponent
import app.resources6.StoreConfig
import app.section.SectionContract.SectionItem
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import scribe.page.TrackablePage

@Module
class PDPSaveToBrareFenSectionModule (
    private val shimComponent: SaveComponent,
    private val bundle: SectionItem
) {

    /**
     * Supplies the deviceSdkVersion that the router compares with Build.VERSION_CODES.N.
     */
    @Provides
    fun provideAppStateStore(): BuildConfigProvider {
        return shimComponent.getBuildConfigProvider()
    }

    /**
     * The only value held here rather than taken from the shim; it stays fixed for this module's
     * lifetime.
     */
    @Provides
    fun getBundle(): SectionItem {
        return bundle
    }

    @Provides
    fun provideResourceProvider(): TimedCache {
        return shimComponent.getTimedCache()
    }

    @Provides
    fun provideLifecycleStream(): Scheduler {
        return shimComponent.getComputeScheduler()
    }

    @Provides
    fun provideBooleanStream(): io.reactivex.subjects.BehaviorSubject<Boolean> {
        return shimComponent.getEnabledSubject()
    }

    @Provides
    fun provideWishlistRepository(): ErrorHandler {
        return shimComponent.getErrorHandler()
    }

    @Provides
    fun provideProductRepository(): FeatureTogglesHelper {
        return shimComponent.getFeatureTogglesHelper()
    }

    @Provides
    fun provideGraphQLRequests(): GraphQLRequests {
        return shimComponent.getGraphQLRequests6()
    }

    /**
     * Its addedItems() stream is what PDPSaveToBrareFenChangeProviderDelegateImpl observes.
     */
    @Provides
    fun provideBrareFenChangeProvider(): BrareFenSource {
        return shimComponent.getBrareFenSource()
    }

    /**
     * Login state decides whether the interactor routes to a save or a remove.
     */
    @Provides
    fun provideSessionManager(): LoginStateProvider {
        return shimComponent.getLoginStateProvider()
    }

    @Provides
    fun provideVisibilityStream(): Scheduler {
        return shimComponent.getMainThreadScheduler()
    }

    @Provides
    fun provideNetworkStream(): Scheduler {
        return shimComponent.getIoScheduler()
    }

    @Provides
    fun provideProductFormatter(): TrackablePage {
        return shimComponent.getPageTracker()
    }

    @Provides
    fun provideAnalyticsRepository(): SFListsService {
        return shimComponent.getSfListsService()
    }

    /**
     * This manager and the token from provideTrackingInfo() are the two constructor arguments that
     * SaveToBrareFenTrackerImpl takes.
     */
    @Provides
    fun provideTrackingManager(): WfTrackingManager {
        return shimComponent.getWfTrackingManager()
    }

    /**
     * The router registers its save and remove callbacks on this listener.
     */
    @Provides
    fun provideSaveTracker(): ProductSaveListener {
        return shimComponent.getProductSaveListener()
    }

    @Provides
    fun provideExperimentConfig(): StoreConfig {
        return shimComponent.getStoreFeatureProvider()
    }

    @Provides
    fun provideViewConfiguration(): PerformanceManager {
        return shimComponent.getPerformanceManager()
    }

    /**
     * Its isArSupported() is one half of the router's arEnabled flag.
     */
    @Provides
    fun provideDeviceInfo(): ArFeatureChecker {
        return shimComponent.getArFeatureChecker()
    }

    @Provides
    fun provideTrackingInfo(): TransactionToken {
        return shimComponent.getTransactionToken()
    }
    
}
