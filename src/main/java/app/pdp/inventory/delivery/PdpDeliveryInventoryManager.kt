/*
 * Fetches delivery inventory for the product shown on the product page and hands the resulting
 * inventory state to a listener. subscribe watches the product data model cache and, inside that,
 * the config and service state caches. Each time both config and state are present, it binds the
 * product, builds request params, and runs the fetch through error handling and a
 * connection-monitored subscription. On success, the delivery result goes into wellarexDataModel.
 * Out-of-stock recommendations are then fetched, and the chosen state is stored in lastResponse
 * before it reaches the listener. state, isInStock and resolveSku read back from lastResponse,
 * wellarexDataModel and the public sku-to-product map.
 */
package app.pdp.inventory.delivery

import com.eldaza.models.local.OptionSessionData
import com.eldaza.models.local.ProductSessionData
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.auth.CustomerStore
import app.cart.model.AddToCartDataModel
import app.cart.model.SkuQuantityTracker
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper
import app.image.url.ImageUrlBuilder2
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import d.a.z.optional.Optional
import d.a.z.optional.Optional.Present
import app.common.optional.mapOrDefault
import app.common.optional.toOptional
import app.pdp.Converter2
import app.pdp.model.PDPEvent as Event
import app.pdp.model.PDPKit as PdpKit
import app.pdp.model.PdpSubGroup as PdpKitSubGroup
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPImage as ProductImage
import app.pdp.sections.PdpPackageMarker
import app.pdp.servicestate.PdpServiceState
import app.pdp.transform.SessionDataMapper
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockParams
import app.notifications.phone.editnumber.getBaseSku
import app.product.model.PdpProduct
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter
import outofstock.recommendations.OutOfStockRecommendationsFetcher
import pdp.config.SectionedRequestBundle
import pdp.contract.ObservableValue
import product.pdp.adapter.ProductAdapterDependencies
import product.pdp.adapter.ProductDataBinder
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

/**
 * Implements InventoryLookup for the product page, sharing wellarexDataModel between the fetch
 * callback, isInStock and resolveSku.
 */
@Suppress("LongParameterList")
internal class PdpDeliveryInventoryManager(
  private val productDataModelAdapterDataModel: ProductAdapterDependencies,
  private val wfProductGraphQLCompat: PdpPackageMarker,
  val mainProductKitProducts: ObservableValue<List<PdpProduct>?>,
  private val visuallySimilarOutOfStockRepository: OutOfStockRecommendationsFetcher,
  private val productDataModelAdapter: ProductDataBinder,
  private val configCache: ObservableValue<SectionedRequestBundle>,
  val productCache: ObservableValue<WFProduct>,
  private val graphQLProductCache: ObservableValue<GraphQLProductResponse>,
  private val stateCache: ObservableValue<PdpServiceState>,
  private val productDataModelCache: ObservableValue<ProductDataModel>,
  private val wellarexDataModel: SkuQuantityTracker,
  private val fetchWellaRexDataRepository: DataSource<PDPWellaRexAndInventoryParams, WFResponse<WFProductInventoryDelivery>>,
  private val errorHandler: ErrorHandler,
  private val connectionMonitoringSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
  private val networkThreadScheduler: Scheduler,
  private val mainThreadScheduler: Scheduler,
  private val customerProvider: CustomerStore,
  private val sessionDataMapTransformer: Converter2<SessionDataMapper.Input, HashMap<String, SessionDataMapper.ProductSessionData>>,
) : InventoryLookup {
  /**
   * Last state given to the listener; it stays null until a recommendations response carries a
   * search, and both state and isInStock read it.
   */
  private var lastResponse: WellarexInventoryStore.InventoryState? = null
  /**
   * Keyed by sku and looked up by isInStock; while it is empty, isInStock hands this manager to
   * GraphQLResponseHandler.
   */
  val map = mutableMapOf<String, WFProduct>()
  /**
   * Collects the subscription of each inventory fetch started in subscribe.
   */
  private val compositeDisposable = CompositeDisposable()

  /**
   * Builds the request params positionally from the service state, the product model and the
   * request config.
   */
  private fun buildInventoryData(
    state: PdpServiceState,
    product: ProductDataModel,
    config: SectionedRequestBundle
  ): PDPWellaRexAndInventoryParams {
    // inventoryCount falls back to 1 and the event id to 0. Default option ids are flattened
    // across categories, so categories [a, b] and [c] give [a, b, c]. The last argument is true
    // only when the product has a kit.
    return PDPWellaRexAndInventoryParams(
      state.inventoryCount ?: 1,
      product.event.mapOrDefault(0) { value: Event -> value.id.toInt() },
      customerProvider.customer.defaultZip,
      config.request.isOpenBox,
      product.getBaseSku(),
      buildProductSessionMap2(state, product),
      product.options.defaults.map { value: PdpOptions.Category -> value.options }.flatten().map { value: PdpOptions.Category.Option -> value.id },
      // base sku of each kit product to the name of its sub group, "" when it has none
      product.kit.mapOrDefault(emptyMap()) { kit: PdpKit ->
        val kitGroups = HashMap<String, String?>()
        // Kit products sharing a base sku overwrite each other, so the last one's sub group name
        // wins.
        for (kitProduct in kit.all) {
          kitGroups[kitProduct.getBaseSku()] =
            kitProduct.subGroup.mapOrDefault("") { subGroup: PdpKitSubGroup -> subGroup.name }
        }
        // Without a kit, the map is empty rather than absent.
        kitGroups
      },
      ProductOptionCheck(product),
      product.kit is Present
    )
  }

  /**
   * Keeps the mapper's keys, but copies each entry into the session model types and reduces every
   * option to its id and price.
   */
  private fun buildProductSessionMap2(state: PdpServiceState, product: ProductDataModel): Map<String, ProductSessionData> {
    val result = sessionDataMapTransformer.map(SessionDataMapper.Input(state, product))
    return result.mapValues { (_, value) ->
      ProductSessionData(
        value.salePrice,
        value.price,
        value.quantity,
        value.optionSessionData.mapValues { (_, value) ->
          OptionSessionData(value.id, value.price)
        }
      )
    }
  }

  /**
   * Builds the connection-monitored params whose success callback holds the post-fetch work; it
   * closes over this product and the listener.
   */
  private fun createInventoryRepository(
    product: ProductDataModel,
    fetchDataRepositoryErrorHandler: RepositoryErrorHandler,
    listener: (state: WellarexInventoryStore.InventoryState) -> Unit
  ) = ConnectionMonitorParams<WFProductInventoryDelivery>(
    connectionMonitoringSubject,
    { result ->
      wellarexDataModel.applyDelivery(result)
      // The recommendation request uses the product's first image. An id source is used as is, and
      // a url source is parsed for its id. A url that cannot be parsed, or a missing image, gives
      // 0.
      val recommendationsFetcher = visuallySimilarOutOfStockRepository
      val image = product.images.all.firstOrNull()
      val imageId = when (val source = image?.source) {
        is ProductImage.ImageSource.IdSource -> source.id.toInt()
        is ProductImage.ImageSource.UrlSource -> ImageUrlBuilder2.parseOldUrlIreId(source.url)
          ?.toInt() ?: 0

        else -> 0
      }
      // Uses the sale price when pricing and sale price are both present; otherwise it is 0.0f.
      val price = product.pricingInformation.mapOrDefault(0.0f) { it.salePrice.mapOrDefault(0.0f, SalePriceToFloat) }
      // masterClassId is converted with ToIntMapper, or 0 when absent.
      val productCount = product.metadata.masterClassId.mapOrDefault(0, ToIntMapper)
      recommendationsFetcher.fetch(
        VisuallySimilarOutOfStockParams(
          product.getBaseSku(),
          imageId,
          price,
          productCount
        )
      ) { oosResponse ->
        oosResponse.oosRecommendationSearch?.let { search ->
          val inventoryData = if (wellarexDataModel.hasAvailableItem(productDataModelAdapter)) {
            WellarexInventoryStore.InventoryState.OutOfStock(
              search,
              wellarexDataModel
            )
          } else {
            WellarexInventoryStore.InventoryState.InStock(
              wellarexDataModel
            )
          }
          // Stored before the listener runs, so reading state from inside the listener already
          // returns the new value.
          lastResponse = inventoryData
          listener.invoke(inventoryData)
        } ?: run {
          // Without a recommendation search, no state is published and lastResponse keeps its
          // previous value; only a warning is logged.
          val error = NetworkErrorMapper.wrapError(
            TAG,
            PACKAGE_NAME,
            "Could not retrieve recommendation search",
            Exception("Could not retrieve recommendation search")
          )
          LogFrameworkStarter.logWarningToController(TAG, "Could not retrieve recommendation search", error, null)
        }
      }
    },
    fetchDataRepositoryErrorHandler,
    networkThreadScheduler,
    mainThreadScheduler
  )


  /**
   * Starts watching the caches and reports inventory states to listener. The listener is only
   * called after a successful fetch whose recommendations include a search.
   */
  override fun subscribe(
    listener: (state: WellarexInventoryStore.InventoryState) -> Unit
  ) {
    // Every non-null config and state pair starts a new wellarex request for the current product,
    // and each subscription is kept in compositeDisposable.
    productDataModelCache.observe { productDataModel: ProductDataModel? ->
      productDataModel?.let { product ->
        val fetchDataRepositoryErrorHandler = RepositoryErrorHandler(
          TAG,
          PACKAGE_NAME,
          ERROR_MESSAGE,
          errorHandler
        )
        // Built once per product emission and shared by every fetch that later config or state
        // emissions start for that product.
        val connectionMonitoringParams = createInventoryRepository(product, fetchDataRepositoryErrorHandler, listener)
        configCache.observe { config: SectionedRequestBundle? ->
          stateCache.observe { state: PdpServiceState? ->
            if (config != null && state != null) {
              // The product is bound again before each fetch, so the binder always reflects the
              // product being requested.
              productDataModelAdapter.bindDataModel(product, productDataModelAdapterDataModel)
              val inventoryData = buildInventoryData(state, product, config)
              // Unwraps the response to its inner delivery data. Failures are logged as warnings
              // here and still flow on to the error handling in subscribeWithErrorHandling.
              val observable = fetchWithErrorHandling(
                inventoryData,
                fetchWellaRexDataRepository,
                fetchDataRepositoryErrorHandler,
                ContextualInfo(FetchTag.FetchDataTag)
              ).map { response -> response.response }
                .doOnError {
                  val msg = "failed wellarex request " + it.cause
                  val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, it)
                  LogFrameworkStarter.logWarningToController(TAG, msg, error, null)
                }
              // The subscription it returns is kept so that it is held in compositeDisposable.
              subscribeWithErrorHandling(
                connectionMonitoringParams,
                observable,
                ContextualInfo(FetchTag.FetchDataTag),
                null
              ).apply {
                compositeDisposable.add(this)
              }
            }
          }
        }

      }
    }
  }

  /**
   * Empty until the first published state, then always the most recent one.
   */
  override val state: Optional<WellarexInventoryStore.InventoryState>
    get() = lastResponse.toOptional()

  override fun isInStock(sku: String): Boolean {
    // While map is empty, each call subscribes to graphQLProductCache again. Any sku missing from
    // map yields true (nothing known to be unavailable).
    if (map.isEmpty()) {
      graphQLProductCache.observe(GraphQLResponseHandler(this))
    }
    // Wraps the known product in an AddToCartDataModel with the current inventory map. The sku
    // counts as in stock only if that model reports no unavailable items.
    return map[sku]?.let { product ->
      AddToCartDataModel(product).let {
        // This prefers the inventory map of the last published state and falls back to
        // wellarexDataModel before any state exists.
        lastResponse?.wellarexInventoryDataModel?.apply {
          it.setProductInventoryMap(getInventoryMap())
        } ?: it.setProductInventoryMap(wellarexDataModel.getInventoryMap())
        !it.hasUnavailableItems()
      }
    } ?: true
  }

  /**
   * Returns the short lead time text for the kit sku, or an empty string when wellarexDataModel
   * has none.
   */
  override fun resolveSku(kitSku: String) = wellarexDataModel.getShortLeadTimeText(kitSku) ?: ""


  /**
   * Tag, package name and message shared by the repository error handler and the warning logs.
   */
  internal companion object {
    private const val TAG = "PDPDeliveryInventoryManagerImpl"
    private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.inventory"
    private const val ERROR_MESSAGE = "Error fetching inventory"
  }
}
