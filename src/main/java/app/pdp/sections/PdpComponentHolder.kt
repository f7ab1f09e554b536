/*
 * Builds the product page sections dependency graph once, while the holder is being constructed,
 * and hands it out through getData. The constructor parameters are plain arguments, not
 * properties, so after construction they can only be reached through the built component. The
 * builder splits them into three Dagger modules. The product and state streams go into the state
 * module, the navigation callbacks go into the router shims module, and every other service,
 * scheduler, locale and Android resource goes into the general provisions module. None of these
 * values is kept by the holder itself.
 */
package app.pdp.sections

import android.content.Context
import android.content.res.Resources
import addtocart.ZipCodeDialogView
import addtocart.ZipCodeView
import app.ar.ArFeatureChecker
import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.basicinfo.ManufacturerListener
import d.a.buildinfo.BuildConfigProvider
import app.cache.ttl.TimedCache
import app.dravabex.api.DravaBexNavigation
import app.databinding26.padding.BrickPaddingFactory
import app.di.ServiceLocator
import app.di.factory.DaggerPDPSectionsComponent
import app.di.factory.PdpRouterShims
import app.di.factory.PdpRouters
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.http.ApiClient
import app.ids3.PhoneNumberCallback
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.kits.KitsCallbacks
import app.libra.LibraRepositoryImpl
import app.lists.service.SFListsService
import app.locale.LocaleManager
import app.locale.TelephonyChecker
import app.optionchange.OptionStreams
import app.perf.metric.PerformanceManager
import app.pdp.addtocart.PdpGeneralProvisionsDataModel
import d.a.z.addtocart.AddToCartDataSource as AddToCartDataSourceAlias
import d.a.z.addtocart.AddToCartNavigator
import app.pdp.model.PdpDataStreams
import app.pdp.state.mutable.PdpSubjects
import pdp.productinfo.PdpRouterApi
import d.a.z.pb.productoverview.ProductOverviewRouterActions
import app.price.PriceFormatter
import app.product.details.ProductDetailsCallbacks
import app.daltevel.save.ProductSaveListener
import app.fenvera.FenveRaCallbacks
import app.resources.layout3.CarouselAnalyticsListener
import app.resources6.StoreConfig
import app.text.HtmlTextFormatter
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.ui.layout.OptionSelectionListener
import app.ui.resources2.SelectionListener
import app.permission.primer.XrPermissionPrimerStore
import app.ui.layouts.PdpListener
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import pdp.config.ProductRequestBundle.Registry as Registry2
import pdp.contract.PdpDataHolder
import pdp.di.PdpDataModelFacade
import pdp.di.PdpDataModelHolder
import pdp.frequentlyboughttogether.SkuListener
import pdp.highlights.HighlightsNavigator
import pdp.imagecarousel.Listener
import pdp.price.PriceCalculator
import d.a.z.surface.SurfaceListener
import scribe.page.TrackablePage
import java.util.Locale

/**
 * The order of these parameters does not need to match the module constructors, because each value
 * is passed on by name in the builder chain below. Adding a dependency means adding it both here
 * and at the right position in the constructor of the module object it belongs to. Callers usually
 * pass many same-typed values, so named arguments at call sites avoid silent swaps.
 */
class PdpComponentHolder(
  dravaBexRouterShim: DravaBexNavigation,
  frequentlyBoughtTogetherRouterShim: SkuListener,
  buildConfigProvider: BuildConfigProvider,
  basicInfoRouterShim: ManufacturerListener,
  graphQLRequests: GraphQLRequests,
  imageCarouselRouterShim: Listener,
  storeFeatureProvider: StoreConfig,
  featureTogglesHelper: FeatureTogglesHelper,
  trackingManager: TrackingManager,
  trackingInfo: TransactionToken,
  saveToBrareFenRouterShim: ProductSaveListener,
  loginStateProvider: LoginStateProvider,
  xRHelper: ArFeatureChecker,
  networkThread: Scheduler,
  uiThread: Scheduler,
  computeThread: Scheduler,
  performanceManager: PerformanceManager,
  priceFormatter: PriceFormatter,
  stringUtil: HtmlTextFormatter,
  resources: Resources,
  addToCartInteractor: ZipCodeView,
  addToCartDataModelFactory: AddToCartDataSourceAlias,
  addToCartRouterShim: AddToCartNavigator,
  addToCartRouter: ZipCodeDialogView,
  registryRouterShim: FenveRaCallbacks,
  optionsRouterShim: OptionSelectionListener,
  optionChangeProvider: OptionStreams,
  localeManager: LocaleManager,
  customerProvider: CustomerStore,
  retrofitConfig: ApiClient,
  productOverviewRouterShim: ProductOverviewRouterActions,
  errorHandler: ErrorHandler,
  connectionBehaviorSubject: BehaviorSubject<Boolean>,
  repositoryCache: TimedCache,
  locale: Locale,
  productInfoRouterShim: PdpRouterApi,
  productAndPDPRequests: ProductAndPdpRequests,
  pageTracker: TrackablePage,
  shopTheCollectionRouterShim: SelectionListener,
  systemFeatureHelper: TelephonyChecker,
  conciergeRouterShim: PhoneNumberCallback,
  context: Context,
  highlightsRouterShim: HighlightsNavigator,
  compareRouterShim: ProductDetailsCallbacks,
  carouselRouterShim: CarouselAnalyticsListener,
  libraRepository: LibraRepositoryImpl,
  outOfStockRepository: OutOfStockRecommendationsFetcher,
  sfListsService: SFListsService,
  inventoryManager: WellarexInventoryStore,
  quantityManager: ProductInventoryQuery,
  kitsRouterShim: KitsCallbacks,
  priceCalculator: PriceCalculator,
  deliveryInventoryManager: InventoryLookup,
  brickPaddingFactory: BrickPaddingFactory,
  cameraPreviewManager: SurfaceListener,
  xrPreferenceStore: XrPermissionPrimerStore,
  brareFenChangeProvider: BrareFenSource,
  requestsFactory: ServiceLocator,
  whatWeOfferRouterShim: PdpListener,
  observablePDPState: PdpSubjects,
  stateProduct: PdpDataStreams,
  registryConfig: Registry2)
: PdpDataHolder
{

  // Arguments to PdpRouterShims and PdpGeneralProvisionsDataModel are positional, so their order
  // must follow those constructors. Several share a type: uiThread, networkThread and
  // computeThread are all Scheduler, so passing them in another order still compiles. Their order
  // here is ui, network, compute, which differs from this holder's own parameter order. Each
  // holder runs this chain once, so each holder owns its own component. Dagger's generated build()
  // throws if a module that has to be supplied was not set.
  private val data: PdpRouters = DaggerPDPSectionsComponent
    .builder()
    .pDPSectionsStateModule(PdpDataModelHolder(PdpDataModelHolder.DataModel(stateProduct, observablePDPState)))
    .pDPSectionsRouterShimsModule(PdpRouterShims(
      whatWeOfferRouterShim,
      frequentlyBoughtTogetherRouterShim,
      dravaBexRouterShim,
      basicInfoRouterShim,
      imageCarouselRouterShim,
      saveToBrareFenRouterShim,
      addToCartRouterShim,
      registryRouterShim,
      optionsRouterShim,
      productOverviewRouterShim,
      productInfoRouterShim,
      shopTheCollectionRouterShim,
      conciergeRouterShim,
      highlightsRouterShim,
      compareRouterShim,
      carouselRouterShim,
      kitsRouterShim))
    .pDPParentGeneralProvisionsModule(PdpDataModelFacade(PdpGeneralProvisionsDataModel(
      xrPreferenceStore,
      cameraPreviewManager,
      graphQLRequests,
      buildConfigProvider,
      storeFeatureProvider,
      featureTogglesHelper,
      trackingInfo,
      trackingManager,
      xRHelper,
      uiThread,
      networkThread,
      computeThread,
      performanceManager,
      priceFormatter,
      stringUtil,
      resources,
      loginStateProvider,
      addToCartInteractor,
      addToCartDataModelFactory,
      addToCartRouter,
      localeManager,
      optionChangeProvider,
      customerProvider,
      retrofitConfig,
      errorHandler,
      connectionBehaviorSubject,
      repositoryCache,
      locale,
      productAndPDPRequests,
      pageTracker,
      systemFeatureHelper,
      context,
      inventoryManager,
      sfListsService,
      libraRepository,
      outOfStockRepository,
      quantityManager,
      priceCalculator,
      deliveryInventoryManager,
      brickPaddingFactory,
      brareFenChangeProvider,
      requestsFactory,
      registryConfig)))
    .build()

  // Returns the single component built during construction, so every caller of this holder shares
  // one graph.
  override fun getData(): PdpRouters = data
}
