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

/**
 * This module bridges the host SaveComponent into this graph. Every binding except the bundle is
 * read from shimComponent on each request, so nothing is cached here.
 */
@Module
class PDPSaveToBrareFenSectionModule (
    private val shimComponent: SaveComponent,
    private val bundle: SectionItem
) {

    @Provides
    fun provideAppStateStore(): BuildConfigProvider {
        return shimComponent.buildConfig()
    }

    /**
     * This is the bundle passed to ComponentHolder.initialize. It changes only when the component
     * is rebuilt.
     */
    @Provides
    fun getBundle(): SectionItem {
        return bundle
    }

    @Provides
    fun provideResourceProvider(): TimedCache {
        return shimComponent.cache()
    }

    @Provides
    fun provideLifecycleStream(): Scheduler {
        return shimComponent.computeThreadScheduler()
    }

    @Provides
    fun provideBooleanStream(): io.reactivex.subjects.BehaviorSubject<Boolean> {
        return shimComponent.getEnabledSubject()
    }

    @Provides
    fun provideWishlistRepository(): ErrorHandler {
        return shimComponent.errorHandler()
    }

    @Provides
    fun provideProductRepository(): FeatureTogglesHelper {
        return shimComponent.featureTogglesHelper()
    }

    @Provides
    fun provideGraphQLRequests(): GraphQLRequests {
        return shimComponent.getGraphQLRequests6()
    }

    @Provides
    fun provideBrareFenChangeProvider(): BrareFenSource {
        return shimComponent.brareFenChange()
    }

    @Provides
    fun provideSessionManager(): LoginStateProvider {
        return shimComponent.loginState()
    }

    @Provides
    fun provideVisibilityStream(): Scheduler {
        return shimComponent.mainThreadScheduler()
    }

    @Provides
    fun provideNetworkStream(): Scheduler {
        return shimComponent.networkThreadScheduler()
    }

    @Provides
    fun provideProductFormatter(): TrackablePage {
        return shimComponent.getCartRepository()
    }

    @Provides
    fun provideAnalyticsRepository(): SFListsService {
        return shimComponent.sfListsService()
    }

    @Provides
    fun provideTrackingManager(): WfTrackingManager {
        return shimComponent.saveButtonTrackingManager()
    }

    @Provides
    fun provideSaveTracker(): ProductSaveListener {
        return shimComponent.shim()
    }

    @Provides
    fun provideExperimentConfig(): StoreConfig {
        return shimComponent.getStoreFeatureProvider()
    }

    @Provides
    fun provideViewConfiguration(): PerformanceManager {
        return shimComponent.wfPerformanceManager()
    }

    @Provides
    fun provideDeviceInfo(): ArFeatureChecker {
        return shimComponent.xReHelper()
    }

    @Provides
    fun provideTrackingInfo(): TransactionToken {
        return shimComponent.saveToBrareFenTracker()
    }
    
}
