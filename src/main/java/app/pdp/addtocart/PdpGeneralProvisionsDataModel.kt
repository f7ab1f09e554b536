/*
 * Bundles a fixed set of dependencies into one immutable holder: three RxJava schedulers, request
 * clients, tracking objects, locale data, inventory and pricing helpers, and the Android Context
 * and Resources. It runs no logic of its own and only gives the holder value semantics. equals,
 * hashCode and toString each walk all 43 constructor properties in declaration order. Two holders
 * are equal only when every pair of dependencies is equal by that dependency's own equals. Because
 * every property is a val, the hash stays fixed for as long as the dependencies' own hashes do.
 */
package app.pdp.addtocart

import android.content.Context
import android.content.res.Resources
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.cache.ttl.TimedCache
import app.databinding26.padding.BrickPaddingFactory
import app.di.ServiceLocator
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.http.ApiClient
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.libra.LibraRepositoryImpl
import app.locale.LocaleManager
import app.locale.TelephonyChecker
import app.optionchange.OptionStreams
import app.perf.metric.PerformanceManager
import app.permission.primer.XrPermissionPrimerStore
import app.price.PriceFormatter
import pdp.config.ProductRequestBundle.Registry as RegistryConfig
import app.resources6.StoreConfig
import app.lists.service.SFListsService
import app.text.HtmlTextFormatter
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager as TrackingManager
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import d.a.buildinfo.BuildConfigProvider
import d.a.z.addtocart.AddToCartDataSource
import d.a.z.surface.SurfaceListener
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import pdp.price.PriceCalculator
import scribe.page.TrackablePage
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import java.util.Locale

/**
 * A plain class rather than a data class, so Kotlin generates no copy or componentN; the three
 * overrides below take the place of the data-class equals, hashCode and toString. Any property
 * added to or removed from this constructor must be added to or removed from all three. Otherwise
 * equal holders could hash differently and toString would leave that property out.
 * xrPreferencesStore and retrofitConfig are private, so callers cannot read them, yet they still
 * count toward equality, the hash and the printed text.
 */
class PdpGeneralProvisionsDataModel(
        private val xrPreferencesStore: XrPermissionPrimerStore,
        val cameraPreviewManager: SurfaceListener,
        val graphQLRequests: GraphQLRequests,
        val buildConfigProvider: BuildConfigProvider,
        val storeFeatureProvider: StoreConfig,
        val featureTogglesHelper: FeatureTogglesHelper,
        val trackingInfo: TransactionToken,
        val trackingManager: TrackingManager,
        val xRHelper: ArFeatureChecker,
        val uiThread: Scheduler,
        val networkThread: Scheduler,
        val computeThread: Scheduler,
        val performanceManager: PerformanceManager,
        val priceFormatter: PriceFormatter,
        val stringUtil: HtmlTextFormatter,
        val resources: Resources,
        val loginStateProvider: LoginStateProvider,
        val addToCartInteractor: ZipCodeView,
        val addToCartDataModelFactory: AddToCartDataSource,
        val addToCartRouter: ZipCodeDialogView,
        val localeManager: LocaleManager,
        val optionChangeProvider: OptionStreams,
        val customerProvider: CustomerStore,
        private val retrofitConfig: ApiClient,
        val errorHandler: ErrorHandler,
        val connectionBehaviorSubject: BehaviorSubject<Boolean>,
        val repositoryCache: TimedCache,
        val locale: Locale,
        val productAndPDPRequests: ProductAndPdpRequests,
        val pageTracker: TrackablePage,
        val systemFeatureHelper: TelephonyChecker,
        val context: Context,
        val inventoryManager: WellarexInventoryStore,
        val sfListsService: SFListsService,
        val libraRepository: LibraRepositoryImpl,
        val outOfStockRepository: OutOfStockRecommendationsFetcher,
        val quantityManager: ProductInventoryQuery,
        val priceCalculator: PriceCalculator,
        val deliveryInventoryManager: InventoryLookup,
        val brickPaddingFactory: BrickPaddingFactory,
        val brareFenChangeProvider: BrareFenSource,
        val requestsFactory: ServiceLocator,
        val registryConfig: RegistryConfig) {

    // Compares field by field over the same 43 properties that hashCode mixes, which keeps the
    // contract that equal holders have equal hashes.
    override fun equals(other : Any?) : Boolean {
        // The same reference is trivially equal, and this skips all 43 comparisons.
        if (this === other) return true
        // Rejects null as well as foreign types. The class is final, so passing this check means
        // the exact same class, and no subclass can break symmetry. It also smart-casts other.
        if (other !is PdpGeneralProvisionsDataModel) return false
        // Only a renamed alias of the smart-cast other; no copy is made.
        val otherPdpGeneralProvisionsDataModel =  other
        
        // Kotlin's != calls equals, so each dependency decides for itself, and a type that does
        // not override equals is compared by reference. The chain stops at the first mismatch, so
        // later properties are not examined.
        if (this.xrPreferencesStore != otherPdpGeneralProvisionsDataModel.xrPreferencesStore) return false
        if (this.cameraPreviewManager != otherPdpGeneralProvisionsDataModel.cameraPreviewManager) return false
        if (this.graphQLRequests != otherPdpGeneralProvisionsDataModel.graphQLRequests) return false
        if (this.buildConfigProvider != otherPdpGeneralProvisionsDataModel.buildConfigProvider) return false
        if (this.storeFeatureProvider != otherPdpGeneralProvisionsDataModel.storeFeatureProvider) return false
        if (this.featureTogglesHelper != otherPdpGeneralProvisionsDataModel.featureTogglesHelper) return false
        if (this.trackingInfo != otherPdpGeneralProvisionsDataModel.trackingInfo) return false
        if (this.trackingManager != otherPdpGeneralProvisionsDataModel.trackingManager) return false
        if (this.xRHelper != otherPdpGeneralProvisionsDataModel.xRHelper) return false
        // The three schedulers are compared separately, so holders that share UI and network
        // schedulers but differ in the compute one are still unequal.
        if (this.uiThread != otherPdpGeneralProvisionsDataModel.uiThread) return false
        if (this.networkThread != otherPdpGeneralProvisionsDataModel.networkThread) return false
        if (this.computeThread != otherPdpGeneralProvisionsDataModel.computeThread) return false
        if (this.performanceManager != otherPdpGeneralProvisionsDataModel.performanceManager) return false
        if (this.priceFormatter != otherPdpGeneralProvisionsDataModel.priceFormatter) return false
        if (this.stringUtil != otherPdpGeneralProvisionsDataModel.stringUtil) return false
        if (this.resources != otherPdpGeneralProvisionsDataModel.resources) return false
        if (this.loginStateProvider != otherPdpGeneralProvisionsDataModel.loginStateProvider) return false
        if (this.addToCartInteractor != otherPdpGeneralProvisionsDataModel.addToCartInteractor) return false
        if (this.addToCartDataModelFactory != otherPdpGeneralProvisionsDataModel.addToCartDataModelFactory) return false
        if (this.addToCartRouter != otherPdpGeneralProvisionsDataModel.addToCartRouter) return false
        if (this.localeManager != otherPdpGeneralProvisionsDataModel.localeManager) return false
        if (this.optionChangeProvider != otherPdpGeneralProvisionsDataModel.optionChangeProvider) return false
        if (this.customerProvider != otherPdpGeneralProvisionsDataModel.customerProvider) return false
        // retrofitConfig is private but still takes part, so two holders that differ only in it
        // are unequal even though no caller can see why.
        if (this.retrofitConfig != otherPdpGeneralProvisionsDataModel.retrofitConfig) return false
        if (this.errorHandler != otherPdpGeneralProvisionsDataModel.errorHandler) return false
        if (this.connectionBehaviorSubject != otherPdpGeneralProvisionsDataModel.connectionBehaviorSubject) return false
        if (this.repositoryCache != otherPdpGeneralProvisionsDataModel.repositoryCache) return false
        // java.util.Locale compares by value, so two separately built locales with the same
        // language, country and variant match here.
        if (this.locale != otherPdpGeneralProvisionsDataModel.locale) return false
        if (this.productAndPDPRequests != otherPdpGeneralProvisionsDataModel.productAndPDPRequests) return false
        if (this.pageTracker != otherPdpGeneralProvisionsDataModel.pageTracker) return false
        if (this.systemFeatureHelper != otherPdpGeneralProvisionsDataModel.systemFeatureHelper) return false
        if (this.context != otherPdpGeneralProvisionsDataModel.context) return false
        if (this.inventoryManager != otherPdpGeneralProvisionsDataModel.inventoryManager) return false
        if (this.sfListsService != otherPdpGeneralProvisionsDataModel.sfListsService) return false
        if (this.libraRepository != otherPdpGeneralProvisionsDataModel.libraRepository) return false
        if (this.outOfStockRepository != otherPdpGeneralProvisionsDataModel.outOfStockRepository) return false
        if (this.quantityManager != otherPdpGeneralProvisionsDataModel.quantityManager) return false
        if (this.priceCalculator != otherPdpGeneralProvisionsDataModel.priceCalculator) return false
        if (this.deliveryInventoryManager != otherPdpGeneralProvisionsDataModel.deliveryInventoryManager) return false
        if (this.brickPaddingFactory != otherPdpGeneralProvisionsDataModel.brickPaddingFactory) return false
        if (this.brareFenChangeProvider != otherPdpGeneralProvisionsDataModel.brareFenChangeProvider) return false
        if (this.requestsFactory != otherPdpGeneralProvisionsDataModel.requestsFactory) return false
        // This is the last check. It sits in the same position as in hashCode and toString, so a
        // property missing from one of the three is easy to spot when the constructor changes.
        if (this.registryConfig != otherPdpGeneralProvisionsDataModel.registryConfig) return false
        
        // Reached only when every one of the 43 pairs matched.
        return true
    }

    // Folds the property hashes with the usual multiply-by-31 scheme in constructor order. For two
    // properties with hashes 2 and 3 the result would be 2 * 31 + 3 = 65, and swapping them gives
    // 3 * 31 + 2 = 95. Reordering therefore changes every hash value, though not which holders are
    // equal.
    override fun hashCode() : Int {
        // Seeds with the first property's hash directly rather than with a start constant. The
        // whole result is the sum of the 43 hashes, each weighted by a power of 31.
        val resultOfXrPreferencesStore = xrPreferencesStore.hashCode()
        // Kotlin Int multiplication wraps silently on overflow. After a few steps the running
        // value can pass Int.MAX_VALUE and turn negative, and that is still a valid hash.
        val resultOfCameraPreviewManager = resultOfXrPreferencesStore * 31 + cameraPreviewManager.hashCode()
        val resultOfGraphQLRequests = resultOfCameraPreviewManager * 31 + graphQLRequests.hashCode()
        val resultOfBuildConfigProvider = resultOfGraphQLRequests * 31 + buildConfigProvider.hashCode()
        val resultOfStoreFeatureProvider = resultOfBuildConfigProvider * 31 + storeFeatureProvider.hashCode()
        val resultOfFeatureTogglesHelper = resultOfStoreFeatureProvider * 31 + featureTogglesHelper.hashCode()
        val resultOfTrackingInfo = resultOfFeatureTogglesHelper * 31 + trackingInfo.hashCode()
        val resultOfTrackingManager = resultOfTrackingInfo * 31 + trackingManager.hashCode()
        val resultOfXRHelper = resultOfTrackingManager * 31 + xRHelper.hashCode()
        // The scheduler entries follow in UI, network, compute order, matching equals and
        // toString.
        val resultOfUiThread = resultOfXRHelper * 31 + uiThread.hashCode()
        val resultOfNetworkThread = resultOfUiThread * 31 + networkThread.hashCode()
        val resultOfComputeThread = resultOfNetworkThread * 31 + computeThread.hashCode()
        val resultOfPerformanceManager = resultOfComputeThread * 31 + performanceManager.hashCode()
        val resultOfPriceFormatter = resultOfPerformanceManager * 31 + priceFormatter.hashCode()
        val resultOfStringUtil = resultOfPriceFormatter * 31 + stringUtil.hashCode()
        val resultOfResources = resultOfStringUtil * 31 + resources.hashCode()
        val resultOfLoginStateProvider = resultOfResources * 31 + loginStateProvider.hashCode()
        val resultOfAddToCartInteractor = resultOfLoginStateProvider * 31 + addToCartInteractor.hashCode()
        val resultOfAddToCartDataModelFactory = resultOfAddToCartInteractor * 31 + addToCartDataModelFactory.hashCode()
        val resultOfAddToCartRouter = resultOfAddToCartDataModelFactory * 31 + addToCartRouter.hashCode()
        val resultOfLocaleManager = resultOfAddToCartRouter * 31 + localeManager.hashCode()
        val resultOfOptionChangeProvider = resultOfLocaleManager * 31 + optionChangeProvider.hashCode()
        val resultOfCustomerProvider = resultOfOptionChangeProvider * 31 + customerProvider.hashCode()
        val resultOfRetrofitConfig = resultOfCustomerProvider * 31 + retrofitConfig.hashCode()
        val resultOfErrorHandler = resultOfRetrofitConfig * 31 + errorHandler.hashCode()
        val resultOfConnectionBehaviorSubject = resultOfErrorHandler * 31 + connectionBehaviorSubject.hashCode()
        val resultOfRepositoryCache = resultOfConnectionBehaviorSubject * 31 + repositoryCache.hashCode()
        val resultOfLocale = resultOfRepositoryCache * 31 + locale.hashCode()
        val resultOfProductAndPDPRequests = resultOfLocale * 31 + productAndPDPRequests.hashCode()
        val resultOfPageTracker = resultOfProductAndPDPRequests * 31 + pageTracker.hashCode()
        val resultOfSystemFeatureHelper = resultOfPageTracker * 31 + systemFeatureHelper.hashCode()
        val resultOfContext = resultOfSystemFeatureHelper * 31 + context.hashCode()
        val resultOfInventoryManager = resultOfContext * 31 + inventoryManager.hashCode()
        val resultOfSfListsService = resultOfInventoryManager * 31 + sfListsService.hashCode()
        val resultOfLibraRepository = resultOfSfListsService * 31 + libraRepository.hashCode()
        val resultOfOutOfStockRepository = resultOfLibraRepository * 31 + outOfStockRepository.hashCode()
        val resultOfQuantityManager = resultOfOutOfStockRepository * 31 + quantityManager.hashCode()
        val resultOfPriceCalculator = resultOfQuantityManager * 31 + priceCalculator.hashCode()
        val resultOfDeliveryInventoryManager = resultOfPriceCalculator * 31 + deliveryInventoryManager.hashCode()
        val resultOfBrickPaddingFactory = resultOfDeliveryInventoryManager * 31 + brickPaddingFactory.hashCode()
        val resultOfBrareFenChangeProvider = resultOfBrickPaddingFactory * 31 + brareFenChangeProvider.hashCode()
        val resultOfRequestsFactory = resultOfBrareFenChangeProvider * 31 + requestsFactory.hashCode()
        // registryConfig is mixed in last and so has weight 1, while xrPreferencesStore at the
        // start is multiplied by 31 to the power 42, wrapped to Int.
        val resultOfRegistryConfig = resultOfRequestsFactory * 31 + registryConfig.hashCode()
        
        // Nothing is cached. Each call recomputes all 43 hashes, so a lookup with this holder as a
        // map key costs one pass over every dependency.
        return resultOfRegistryConfig
    }

    // Lists every property as name=value in constructor order, with each value printed through its
    // own toString by StringBuilder.append.
    override fun toString() : String {
        // Every entry but the last ends in ", " and the last one closes the parenthesis. A
        // property added at the end must therefore take over the closing parenthesis, and
        // registryConfig must get a separator instead.
        val sb = StringBuilder("PDPParentGeneralProvisionsModuleDataModel(")
    				.append("xrPreferencesStore=").append(this.xrPreferencesStore).append(", ")
    				.append("cameraPreviewManager=").append(this.cameraPreviewManager).append(", ")
    				.append("graphQLRequests=").append(this.graphQLRequests).append(", ")
    				.append("buildConfigProvider=").append(this.buildConfigProvider).append(", ")
    				.append("storeFeatureProvider=").append(this.storeFeatureProvider).append(", ")
    				.append("featureTogglesHelper=").append(this.featureTogglesHelper).append(", ")
    				.append("trackingInfo=").append(this.trackingInfo).append(", ")
    				.append("trackingManager=").append(this.trackingManager).append(", ")
    				.append("xRHelper=").append(this.xRHelper).append(", ")
    				.append("uiThread=").append(this.uiThread).append(", ")
    				.append("networkThread=").append(this.networkThread).append(", ")
    				.append("computeThread=").append(this.computeThread).append(", ")
    				.append("performanceManager=").append(this.performanceManager).append(", ")
    				.append("priceFormatter=").append(this.priceFormatter).append(", ")
    				.append("stringUtil=").append(this.stringUtil).append(", ")
    				.append("resources=").append(this.resources).append(", ")
    				.append("loginStateProvider=").append(this.loginStateProvider).append(", ")
    				.append("addToCartInteractor=").append(this.addToCartInteractor).append(", ")
    				.append("addToCartDataModelFactory=").append(this.addToCartDataModelFactory).append(", ")
    				.append("addToCartRouter=").append(this.addToCartRouter).append(", ")
    				.append("localeManager=").append(this.localeManager).append(", ")
    				.append("optionChangeProvider=").append(this.optionChangeProvider).append(", ")
    				.append("customerProvider=").append(this.customerProvider).append(", ")
    				.append("retrofitConfig=").append(this.retrofitConfig).append(", ")
    				.append("errorHandler=").append(this.errorHandler).append(", ")
    				.append("connectionBehaviorSubject=").append(this.connectionBehaviorSubject).append(", ")
    				.append("repositoryCache=").append(this.repositoryCache).append(", ")
    				.append("locale=").append(this.locale).append(", ")
    				.append("productAndPDPRequests=").append(this.productAndPDPRequests).append(", ")
    				.append("pageTracker=").append(this.pageTracker).append(", ")
    				.append("systemFeatureHelper=").append(this.systemFeatureHelper).append(", ")
    				.append("context=").append(this.context).append(", ")
    				.append("inventoryManager=").append(this.inventoryManager).append(", ")
    				.append("sfListsService=").append(this.sfListsService).append(", ")
    				.append("libraRepository=").append(this.libraRepository).append(", ")
    				.append("outOfStockRepository=").append(this.outOfStockRepository).append(", ")
    				.append("quantityManager=").append(this.quantityManager).append(", ")
    				.append("priceCalculator=").append(this.priceCalculator).append(", ")
    				.append("deliveryInventoryManager=").append(this.deliveryInventoryManager).append(", ")
    				.append("brickPaddingFactory=").append(this.brickPaddingFactory).append(", ")
    				.append("brareFenChangeProvider=").append(this.brareFenChangeProvider).append(", ")
    				.append("requestsFactory=").append(this.requestsFactory).append(", ")
    				.append("registryConfig=").append(this.registryConfig).append(")")
        
        // The output grows with every dependency's own text, including context and resources, so
        // it can be long, and it is built fresh on each call.
        return sb.toString()
    }
}
