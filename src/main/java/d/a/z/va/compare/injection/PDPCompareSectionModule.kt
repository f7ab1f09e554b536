/*
 * Supplies the compare section's dependencies, forwarding most of them to the host
 * ProductDetailsComponent and a few to the bundle. The module stores only the shim and the bundle.
 * Each provide method asks the shim again on every call, so callers get whatever the shim returns
 * at that moment. ComponentHolder builds a new module on each initialize, so the bundle here
 * always belongs to the latest createFlow or bindSection call.
 */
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
import io.reactivex.Scheduler

class PDPCompareSectionModule(
        private val shimComponent: ProductDetailsComponent,
        private val bundle: SectionItem) {

    /**
     * Returns the constructor bundle unchanged.
     */
    fun provideCompareBundle(): SectionItem = bundle

    /**
     * This method, provideNetworkScheduler and provideMainScheduler all return Scheduler but read
     * ioScheduler, computationScheduler and mainScheduler respectively, so they are not
     * interchangeable.
     */
    fun provideIOScheduler(): Scheduler = shimComponent.ioScheduler()

    /**
     * Hands out the shim's loginStatus subject rather than creating a new one.
     */
    fun provideBooleanRelay(): io.reactivex.subjects.BehaviorSubject<Boolean> = shimComponent.loginStatus()

    fun provideUserSession(): ErrorHandler = shimComponent.remoteConfig()

    fun providePriceFormatter(): FeatureTogglesHelper = shimComponent.config()

    fun provideGraphQLRequests(): GraphQLRequests = shimComponent.graphQLRequests()

    fun provideTracker(): WellarexInventoryStore = shimComponent.cacheProvider()

    fun provideNetworkScheduler(): Scheduler = shimComponent.computationScheduler()

    fun provideAnalytics(): TrackablePage = shimComponent.tracker()

    fun provideMainScheduler(): Scheduler = shimComponent.mainScheduler()

    fun provideJsonMapper(): PriceFormatter = shimComponent.analytics()

    fun provideCacheProvider(): TimedCache = shimComponent.basketProvider()

    fun provideResourceLookup(): Resources = shimComponent.resources()

    fun provideSessionManager(): SFListsService = shimComponent.sessionManager()

    fun provideProductScreenEventLogger(): ProductDetailsCallbacks = shimComponent.callbacks()

    /**
     * Reads state from the bundle instead of the shim, so it reflects the bundle given at
     * construction.
     */
    fun provideBundleHelper(): PdpServiceState = bundle.state

    fun providePerformanceTracker(): StoreConfig = shimComponent.preferences()

    fun provideLocalizationHelper(): TransactionToken = shimComponent.networkState()

    fun provideDialogHelper(): PerformanceManager = shimComponent.navigator()

    fun provideImageDownloadHelper(): ArFeatureChecker = shimComponent.imageLoader()

}
