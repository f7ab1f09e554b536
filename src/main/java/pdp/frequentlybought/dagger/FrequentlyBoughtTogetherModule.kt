/*
 * Turns a Dependencies instance into Dagger bindings: each provider returns the matching property
 * of the shim given to the constructor, so the module creates nothing itself and, having no scope,
 * reads the shim again on each request.
 */
package pdp.frequentlybought.dagger

import android.content.res.Resources
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.perf.metric.PerformanceManager
import app.section.SectionContract
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import pdp.frequentlyboughttogether.Dependencies
import pdp.frequentlyboughttogether.SkuListener
import scribe.page.TrackablePage

@Module
class FrequentlyBoughtTogetherModule(private val shimComponent: Dependencies, val bundle: SectionContract.SectionItem) {
    @Provides
    fun ioScheduler(): Scheduler = shimComponent.ioScheduler

    @Provides
    fun graphQLRequests(): GraphQLRequests = shimComponent.graphQLRequests

    @Provides
    fun uiScheduler(): Scheduler = shimComponent.uiScheduler

    @Provides
    fun computationScheduler(): Scheduler = shimComponent.computationScheduler

    /**
     * Dagger binds by return type, so the method name is ignored and only TrackablePage matters
     * here.
     */
    @Provides
    fun resourceProvider(): TrackablePage = shimComponent.pageTracker

    @Provides
    fun tracker(): PerformanceManager = shimComponent.performanceManager

    @Provides
    fun userState(): PriceFormatter = shimComponent.userState

    @Provides
    fun resources(): Resources = shimComponent.resources

    @Provides
    fun skuClickListener(): SkuListener = shimComponent.skuListener

    @Provides
    fun deviceInfo(): StoreConfig = shimComponent.deviceInfo

    @Provides
    fun featureFlags(): TransactionToken = shimComponent.transactionToken

}
