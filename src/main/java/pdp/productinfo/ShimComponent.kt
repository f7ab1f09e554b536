/*
 * Lists the shared dependencies that the product info graph takes from outside: schedulers,
 * stores, formatters, network request objects, shared subjects and the PdpRouterApi.
 * PdpProductInfoModule reads each property to provide it. PdpComponent extends this interface, so
 * the built component exposes the same properties.
 */
package pdp.productinfo

import android.content.res.Resources
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.resources6.StoreConfig
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.pdp.DataState
import app.pdp.selection.PdpZipCodeState
import app.pdp.variants.VariantsStore
import app.inventory.WellarexInventoryStore
import pdp.price.PriceCalculator
import app.perf.metric.PerformanceManager
import app.price.PriceFormatter
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import java.util.Locale
import javax.inject.Named

interface ShimComponent {

    @get:Named("io")
    val ioScheduler: io.reactivex.Scheduler
    @get:Named("main")
    val mainScheduler: io.reactivex.Scheduler
    @get:Named("computation")
    val computationScheduler: io.reactivex.Scheduler
    val trackingManager: TrackingManager
    val locale: Locale
    val featureFlags: BuildConfigProvider
    /**
     * A BehaviorSubject hands its latest value to each new subscriber, so a late subscriber still
     * sees the current loading flag.
     */
    val loadingState: io.reactivex.subjects.BehaviorSubject<Boolean>
    val resources: Resources
    val customerStore: CustomerStore
    val loginStateProvider: LoginStateProvider
    val transactionToken: TransactionToken
    val configProvider: StoreConfig
    val localeManager: LocaleManager
    val performanceManager: PerformanceManager
    val dataFormatter: HtmlTextFormatter
    val graphQLRequests: GraphQLRequests
    val preferences: FeatureTogglesHelper
    val productAndPdpRequests: ProductAndPdpRequests
    val timedCache: TimedCache
    val errorProcessor: ErrorHandler
    val priceFormatter: PriceFormatter
    val variantsStore: VariantsStore
    val zipCodeState: PdpZipCodeState
    val routerApi: PdpRouterApi

    /**
     * Same replay behavior as loadingState, holding the most recent DataState of PdpZipCodeState.
     */
    val productInfoState: io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>>
    val inventoryManager: WellarexInventoryStore
    val priceCalculator: PriceCalculator
}
