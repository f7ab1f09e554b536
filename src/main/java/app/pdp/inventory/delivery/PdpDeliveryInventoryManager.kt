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
import app.pdp.model.PdpKitSubGroup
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

@Suppress("LongParameterList")
internal class PdpDeliveryInventoryManager(
  private val productDataModelAdapterDataModel: ProductAdapterDependencies,
  private val wfProductGraphQLCompat: PdpPackageMarker,
  private val mainProductKitProducts: ObservableValue<List<PdpProduct>>,
  private val visuallySimilarOutOfStockRepository: OutOfStockRecommendationsFetcher,
  private val productDataModelAdapter: ProductDataBinder,
  private val configCache: ObservableValue<SectionedRequestBundle>,
  private val productCache: ObservableValue<WFProduct>,
  private val graphQLProductCache: ObservableValue<GraphQLProductResponse>,
  private val stateCache: ObservableValue<PdpServiceState>,
  private val productDataModelCache: ObservableValue<ProductDataModel>,
  private val wellarexDataModel: SkuQuantityTracker,
  private val fetchWellaRexDataRepository: DataSource<WellaRexParams, WFResponse<WFProductInventoryDelivery>>,
  private val errorHandler: ErrorHandler,
  private val connectionMonitoringSubject: io.reactivex.subjects.BehaviorSubject<Boolean>,
  private val networkThreadScheduler: Scheduler,
  private val mainThreadScheduler: Scheduler,
  private val customerProvider: CustomerStore,
  private val sessionDataMapTransformer: Converter2<SessionDataMapper.Input, Map<String, SessionDataMapper.ProductSessionData2>>,
) : InventoryLookup {
  /**
   * This is set only from the recommendation callback and read by getState and isInStock.
   */
  private var lastResponse: WellarexInventoryStore.InventoryState? = null
  private val map = mutableMapOf<String, WFProduct>()
  private val compositeDisposable = CompositeDisposable()

  private fun buildInventoryData(
    state: PdpServiceState,
    product: ProductDataModel,
    config: SectionedRequestBundle
  ): WellaRexParams {
    return WellaRexParams(
      state.getInventoryCount() ?: 1,
      product.getEvent().mapOrDefault(0) { value: Event -> value.getId().toInt() },
      customerProvider.getCustomer().getZipCode(),
      config.getRequestBundle().getFlag(),
      product.getBaseSku(),
      buildProductSessionMap2(state, product),
      product.getOptions().getDefaults().map { value: PdpOptions.Category2 -> value.getOptions() }.flatten().map { value: PdpOptions.Category2.Option2 -> value.getId() },
      // base sku of each kit product to the name of its sub group, "" when it has none
      product.getKit().mapOrDefault(emptyMap()) { kit: PdpKit ->
        val kitGroups = HashMap<String, String?>()
        // If two kit products share a base sku, the later one's sub group wins.
        for (kitProduct in kit.getAll()) {
          kitGroups[kitProduct.getBaseSku()] =
            kitProduct.getSubGroup().mapOrDefault("") { subGroup: PdpKitSubGroup -> subGroup.getName() }
        }
        kitGroups
      },
      ProductDataModelLookup(product),
      product.getKit() is Present
    )
  }

  private fun buildProductSessionMap2(state: PdpServiceState, product: ProductDataModel): Map<String, ProductSessionData> {
    val result = sessionDataMapTransformer.map(SessionDataMapper.Input(state, product))
    // Keys from the mapper are kept. Each option keeps only its id and price.
    return result.mapValues { (_, value) ->
      ProductSessionData(
        value.getSalePrice(),
        value.getPrice(),
        value.getQuantity(),
        value.getOptionSessionData().mapValues { (_, value) ->
          OptionSessionData(value.getId(), value.getPrice())
        }
      )
    }
  }

  private fun createInventoryRepository(
    product: ProductDataModel,
    fetchDataRepositoryErrorHandler: RepositoryErrorHandler,
    listener: (state: WellarexInventoryStore.InventoryState) -> Unit
  ) = ConnectionMonitorParams<WFProductInventoryDelivery>(
    connectionMonitoringSubject,
    { result ->
      wellarexDataModel.applyDelivery(result)
      val recommendationsFetcher = visuallySimilarOutOfStockRepository
      val image = product.getImages().getItems().firstOrNull()
      // The id is 0 when there is no image, when the URL yields no id, or for any other source
      // type.
      val imageId = when (val source = image?.getSource()) {
        is ProductImage.ImageSource.IdSource -> source.getId().toInt()
        is ProductImage.ImageSource.UrlSource -> ImageUrlBuilder2.parseOldUrlIreId(source.getUrl())
          ?.toInt() ?: 0

        else -> 0
      }
      // A missing price or count is sent as 0.
      val price = product.getPricingInformation().mapOrDefault(0.0f, PricingFloatMapper)
      val productCount = product.getMetadata().getCount().mapOrDefault(0, ProductCountMapper)
      recommendationsFetcher.fetch(
        VisuallySimilarOutOfStockParams(
          product.getBaseSku(),
          imageId,
          price,
          productCount
        )
      ) { oosResponse ->
        oosResponse.getOosRecommendationSearch()?.let { search ->
          val inventoryData = if (wellarexDataModel.hasAvailableItem(productDataModelAdapter)) {
            // A state is published only when a recommendation search came back. The branch is
            // chosen by hasAvailableItem against the adapter bound before the request.
            WellarexInventoryStore.InventoryState.OutOfStock(
              search,
              wellarexDataModel
            )
          } else {
            WellarexInventoryStore.InventoryState.InStock(
              wellarexDataModel
            )
          }
          lastResponse = inventoryData
          listener.invoke(inventoryData)
        } ?: run {
          // With no recommendation search, only a warning is logged, so lastResponse and the
          // listener keep their previous state.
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


  override fun subscribe(
    listener: (state: WellarexInventoryStore.InventoryState) -> Unit
  ) {
    // Every non-null config and state pair starts a new wellarex request for the current product,
    // and each subscription is kept in compositeDisposable.
    productDataModelCache.subscribe { productDataModel: ProductDataModel? ->
      productDataModel?.let { product ->
        val fetchDataRepositoryErrorHandler = RepositoryErrorHandler(
          TAG,
          PACKAGE_NAME,
          ERROR_MESSAGE,
          errorHandler
        )
        val connectionMonitoringParams = createInventoryRepository(product, fetchDataRepositoryErrorHandler, listener)
        configCache.subscribe { config: SectionedRequestBundle? ->
          stateCache.subscribe { state ->
            if (config != null && state != null) {
              // This binds before the fetch because the result callback later checks availability
              // through this same adapter.
              productDataModelAdapter.bindDataModel(product, productDataModelAdapterDataModel)
              val inventoryData = buildInventoryData(state, product, config)
              val observable = fetchWithErrorHandling(
                inventoryData,
                fetchWellaRexDataRepository,
                fetchDataRepositoryErrorHandler,
                ContextualInfo(FetchTag.FetchDataTag)
              ).map { response -> response.response }
                .doOnError {
                  // When the throwable has no cause, the message ends in "null".
                  val msg = "failed wellarex request " + it.cause
                  val error = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, it)
                  LogFrameworkStarter.logWarningToController(TAG, msg, error, null)
                }
              subscribeWithErrorHandling(
                connectionMonitoringParams,
                observable,
                ContextualInfo(FetchTag.FetchDataTag)
              ).apply {
                compositeDisposable.b(this)
              }
            }
          }
        }

      }
    }
  }

  override fun getState(): Optional<WellarexInventoryStore.InventoryState> {
    // This stays empty until a recommendation search has produced a state.
    return lastResponse.toOptional()
  }

  override fun isInStock(sku: String): Boolean {
    // While map is empty, each call subscribes to graphQLProductCache again. Any sku missing from
    // map yields false.
    if (map.isEmpty()) {
      graphQLProductCache.subscribe(InventoryRefresher(this))
    }
    return map[sku]?.let { product ->
      AddToCartDataModel(product).let {
        // This prefers the inventory map of the last published state and falls back to
        // wellarexDataModel before any state exists.
        lastResponse?.getWellarexInventoryDataModel()?.apply {
          it.setProductInventoryMap(getInventoryMap())
        } ?: it.setProductInventoryMap(wellarexDataModel.getInventoryMap())
        it.hasUnavailableItems()
      }
    } ?: false
  }

  /**
   * This returns an empty string when the kit sku has no short lead time text.
   */
  override fun resolveSku(kitSku: String) = wellarexDataModel.getShortLeadTimeText(kitSku) ?: ""


  internal companion object {
    private const val TAG = "PDPDeliveryInventoryManagerImpl"
    private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.inventory"
    private const val ERROR_MESSAGE = "Error fetching inventory"
  }
}
