package d.a.z.va.compare.injection

import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.cache.ttl.TimedCache
import app.resources6.StoreConfig
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.lists.service.SFListsService
import app.product.details.ProductDetailsCallbacks
import app.product.details.ProductDetailsComponent
import app.inventory.WellarexInventoryStore
import app.pdp.servicestate.PdpServiceState
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import scribe.page.TrackablePage
import app.section.SectionContract.SectionItem
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler as u

/**
 * Forwards shimComponent properties and the bundle; nothing is cached, so each call reads the
 * property again.
 */
class PDPCompareSectionModule(
        private val shimComponent: ProductDetailsComponent,
        private val bundle: SectionItem) {

    /**
     * Always the same bundle object for this module's lifetime.
     */
    fun provideCompareBundle(): SectionItem = bundle

    /**
     * Three providers return the same type u, so only the method called decides which scheduler is
     * used.
     */
    fun provideIOScheduler(): u = shimComponent.ioScheduler3

    fun provideBooleanRelay(): io.reactivex.subjects.BehaviorSubject<Boolean> = shimComponent.loginStatus

    fun provideUserSession(): ErrorHandler = shimComponent.remoteConfig

    fun providePriceFormatter(): FeatureTogglesHelper = shimComponent.config2

    fun provideGraphQLRequests(): GraphQLRequests = shimComponent.graphQLRequests4

    fun provideTracker(): WellarexInventoryStore = shimComponent.cacheProvider

    fun provideNetworkScheduler(): u = shimComponent.computationScheduler3

    fun provideAnalytics(): TrackablePage = shimComponent.tracker3

    fun provideMainScheduler(): u = shimComponent.mainScheduler3

    fun provideJsonMapper(): PriceFormatter = shimComponent.analytics4

    fun provideCacheProvider(): TimedCache = shimComponent.basketProvider

    fun provideResourceLookup(): Resources = shimComponent.resources3

    fun provideSessionManager(): SFListsService = shimComponent.sessionManager2

    fun provideProductScreenEventLogger(): ProductDetailsCallbacks = shimComponent.callbacks

    /**
     * Comes from the bundle given at construction, not from shimComponent.
     */
    fun provideBundleHelper(): PdpServiceState = bundle.state

    fun providePerformanceTracker(): StoreConfig = shimComponent.preferences2

    fun provideLocalizationHelper(): TransactionToken = shimComponent.network

    fun provideDialogHelper(): PerformanceManager = shimComponent.navigator3

    fun provideImageDownloadHelper(): ArFeatureChecker = shimComponent.imageLoader4

}
