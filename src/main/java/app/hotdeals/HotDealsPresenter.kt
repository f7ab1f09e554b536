/*
 * Loads the data for a hot deals page and pushes each parsed result to a bound view. Most load
 * methods follow the same path. They build a params object, wrap the injected errorHandler in a
 * RepositoryErrorHandler carrying that query's message, and fetch through the matching data
 * source. They then map the response with the matching parser and subscribe through the
 * connection-monitoring helper, which delivers the parsed value to the view. bindView must run
 * before any response arrives, because every success callback reads the view field.
 */
package app.hotdeals

import app.auth.CustomerStore
import app.browse.model.SelvenorRequest
import app.checkout.request.CartProductRequest
import app.checkout.request.ProductDetailRequest
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.wellarex.inventory.WellarexProductModel
import app.hotdeals.params.HotDealsWellarexRequestParams
import app.hotdeals.params.HotDealsProductCavQueryParams
import app.hotdeals.params.HotDealsProductDetailsQueryParams
import app.hotdeals.params.HotDealsProductOptionImagesQueryParams
import app.hotdeals.params.HotDealsProductQueryParams
import app.hotdeals.params.HotDealsSelvenorRequestParams
import app.hotdeals.params.HotDealsUpdateZipcodeRequestParams
import d.a.f.hotdeals.parsing.WellarexRequestParser
import d.a.f.hotdeals.parsing.ProductCavQueryParser
import d.a.f.hotdeals.parsing.ProductDetailsQueryParser
import d.a.f.hotdeals.parsing.ProductOptionImagesQueryParser
import d.a.f.hotdeals.parsing.ProductQueryResults
import d.a.f.hotdeals.parsing.SelvenorRequestParser
import d.a.f.hotdeals.parsing.UpdateZipcodeRequestParser
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as makeRequestWithMonitoredConnection
import app.lists.rename.RepositoryRxKt.fetchWithErrorHandling as repositoryWithCustomErrorHandling
import app.lists.rename.warning
import app.locale.LocaleManager
import app.logging.context.ContextualInfo
import app.lists.rename.Logger
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.data.loader.DataSource as SimpleRepository
import app.tracking.TransactionToken
import com.eldaza.hotdeals.logfilter.HotDealsLoggingContextualInfoData
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFSelvenor
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.HotDealsRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject

/**
 * Each query gets its own data source and parser constructor parameter, and each load method uses
 * one such pair. networkThread and uiThread go to the connection monitor. uiThread is also passed
 * to the repository call and used for observing the feature-toggle stream.
 */
internal class HotDealsPresenter(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val featureToggleHelper: FeatureTogglesHelper,
    private val hotDealsRequests: HotDealsRequests,
    private val customerProvider: CustomerStore,
    private val trackingInfo: TransactionToken,
    private val localeManager: LocaleManager,
    private val errorHandler: ErrorHandler,
    private val productQueryParser: ProductQueryResults,
    private val wellarexRequestParser: WellarexRequestParser,
    private val selvenorRequestParser: SelvenorRequestParser,
    private val productCAVQueryParser: ProductCavQueryParser,
    private val productDetailsQueryParser: ProductDetailsQueryParser,
    private val productOptionImagesParser: ProductOptionImagesQueryParser,
    private val updateZipcodeRequestParser: UpdateZipcodeRequestParser,
    private val hotDealsSimpleRepositoryWellarexRequest: SimpleRepository<HotDealsWellarexRequestParams, WFResponse<WFProductInventoryDelivery>>,
    private val hotDealsSimpleRepositorySelvenorRequest: SimpleRepository<HotDealsSelvenorRequestParams, WFResponse<WFSelvenor>>,
    private val hotDealsSimpleRepositoryProductQuery: SimpleRepository<HotDealsProductQueryParams, WFResponse<GraphQLResponse>>,
    private val hotDealsSimpleRepositoryProductCAVQuery: SimpleRepository<HotDealsProductCavQueryParams, WFResponse<GraphQLResponse>>,
    private val hotDealsSimpleRepositoryProductDetailsQuery: SimpleRepository<HotDealsProductDetailsQueryParams, WFResponse<GraphQLResponse>>,
    private val hotDealsSimpleRepositoryProductOptionImagesQuery: SimpleRepository<HotDealsProductOptionImagesQueryParams, WFResponse<GraphQLResponse>>,
    private val hotDealsSimpleRepositoryUpdateZipcodeRequest: SimpleRepository<HotDealsUpdateZipcodeRequestParams, WFResponse<WFUpdateZipCodeResponse>>
) : HotDealsContract {

  // Must be set through bindView before any load call's response arrives; every success
  // callback reads it, and an unset lateinit throws.
  private lateinit var interactor: HotDealsPageView

  // Only the feature-toggled request in loadProduct is added here. Nothing shown disposes or
  // clears it, so those subscriptions live as long as this container.
  private val compositeDisposable = CompositeDisposable()

  // Builds the cart request for the current customer's zip code, then shows the parsed delivery
  // info. changeQuantity is passed through to the view unchanged.
  fun loadWellarexDelivery(product: WFProduct, quantity: Int, changeQuantity: String) {
    // The zip is read from the customer store on every call rather than cached, so each delivery
    // request uses whatever defaultZip holds at that moment.
    val postalCode = customerProvider.customer.defaultZip
    val cartProductRequest = CartProductRequest(product, postalCode, quantity)
    val params = HotDealsWellarexRequestParams(cartProductRequest)
    // The same request map goes to both the repository call and the monitored subscription, so an
    // error from either stage is reported with the same query data.
    val wrapperData = ErrorInfuserData(queryMap = params.toRequestMap())
    // The injected errorHandler is still the one passed in here, because a local val is not in
    // scope inside its own initializer. From the next line on, errorHandler means this wrapper
    // with the wellarex message.
    val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, WELLAREX_ERROR_MSG, errorHandler)
    // Because errorHandler is now the local wrapper, failures from this fetch are reported with
    // WELLAREX_ERROR_MSG rather than through the bare injected handler.
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryWellarexRequest,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        wrapperData
    ).let {
      // The parser runs on each response before anything reaches the view, so the success callback
      // below receives the parsed delivery, not the raw WFResponse.
      it.map(wellarexRequestParser::parse)
    }.let {
      // The monitored subscription gets the same wrapper handler as the fetch. Its return value is
      // neither returned nor stored, so callers of this method cannot cancel it.
      makeRequestWithMonitoredConnection(
          ConnectionMonitorParams(
              connectionBehaviorSubject,
              {
                // This `it` is the parsed delivery from the inner lambda, shadowing the outer
                // stream's `it`. The interactor field is read when the response arrives, not when
                // the request starts.
                interactor.showInventoryDelivery(
                    product,
                    it,
                    changeQuantity
                )
              },
              errorHandler,
              networkThread,
              uiThread
          ),
          it,
          ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
          wrapperData
      )
    }
  }

  fun loadProduct(sku: String, initialOptions: List<Int>, quantity: Int) {
    // The product query asks for PARTIAL_CAV (4) customers-also-viewed items.
    // loadCustomersAlsoViewed asks for FULL_CAV (20).
    val params = HotDealsProductQueryParams(sku, initialOptions, PARTIAL_CAV, quantity)
    val wrapperData = ErrorInfuserData(queryMap = params.toRequestMap())
    val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, PRODUCT_ERROR_MSG, errorHandler)
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryProductQuery,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        wrapperData
    ).let {
      it.map(productQueryParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  {
                    // One product response feeds both the product display and its
                    // customers-also-viewed items in a single view call.
                    interactor.showGraphQLProducts(
                        it.product,
                        it.cavItems
                    )
                  },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              wrapperData
          )
        }
    // This request is built on every call, but it is only sent when the feature toggle emits true.
    val productDetailRequest = ProductDetailRequest(sku,
        localeManager.storeId2,
        0)
    val queryMap = productDetailRequest.toQueryMap()
    // filter drops every false emission. Each true emission triggers one getProductDummyRequest
    // through flatMap, so a toggle that emits true twice sends two requests. A successful response
    // is ignored. Errors from the toggle stream and from the request both reach the error lambda,
    // because flatMap forwards them. That lambda only logs a warning and never notifies the view.
    compositeDisposable.add(featureToggleHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_PRODUCT_DETAIL_CALL_HOT_DEALS_ANDROID)
        .filter { it }
        .flatMap {
          hotDealsRequests.getProductDummyRequest(
              queryMap,
              trackingInfo.transactionId
          )
        }
        .subscribeOn(networkThread)
        .observeOn(uiThread)
        .subscribe(
            {},
            { throwable ->
              val msg = "Error fetching feature toggle"
              // The throwable is first categorized with this presenter's TAG and package name, and
              // the result is what gets logged.
              val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
              Logger.warning(TAG, msg, error)
            }
        )
    )
  }

  fun loadCustomersAlsoViewed(sku: String, quantity: Int) {
    // FULL_CAV (20) is the item count requested here, compared with 4 in the product query.
    val params = HotDealsProductCavQueryParams(sku, FULL_CAV, quantity)
    val wrapperData = ErrorInfuserData(queryMap = params.toRequestMap())
    val errorHandler =
      RepositoryErrorHandler(TAG, PACKAGE_NAME, CAV_ERROR_MSG, errorHandler)
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryProductCAVQuery,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        wrapperData
    ).let {
      it.map(productCAVQueryParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  {
                    // An empty parsed list causes no view call at all. A list with any items is
                    // passed on whole.
                    if (!it.isEmpty()) {
                      interactor.showProductsList(
                          it
                      )
                    }
                  },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              wrapperData
          )
        }
  }

  fun loadProductDetailsWithOptions(
    optionIds: List<Int>,
    hotDealsDataModel: WellarexProductModel
  ) {
    val sku = hotDealsDataModel.sku
    // The quantity is looked up in the model's own inventory data under the same sku that is sent
    // in the query.
    val currentQuantity =
        hotDealsDataModel.wellarexInventoryDataModel
            .getQuantity(hotDealsDataModel.sku)
    val params = HotDealsProductDetailsQueryParams(sku, optionIds, currentQuantity)
    val wrapperData = ErrorInfuserData(queryMap = params.toRequestMap())
    val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, PRODUCT_DETAILS_ERROR_MSG, errorHandler)
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryProductDetailsQuery,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        wrapperData
    ).let {
      it.map(productDetailsQueryParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  {
                    // The whole parsed details result goes to the header display. It is not split
                    // up like the product result in loadProduct.
                    interactor.showGraphQLHeader(
                        it
                    )
                  },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              wrapperData
          )
        }
  }

  fun loadProductOptionImages(sku: String, optionIds: List<Int>) {
    val params = HotDealsProductOptionImagesQueryParams(sku, optionIds)
    val wrapperData = ErrorInfuserData(queryMap = params.toRequestMap())
    val errorHandler =
      RepositoryErrorHandler(TAG, PACKAGE_NAME, OPTION_IMAGES_ERROR_MSG, errorHandler)
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryProductOptionImagesQuery,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        wrapperData
    ).let {
      it.map(productOptionImagesParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  { interactor.showGalleryImages(it) },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              wrapperData
          )
        }
  }

  // Unlike the other load methods, this one returns the subscription's Disposable, so the caller
  // can cancel the Selvenor request.
  fun loadSelvenorProducts(
    sku: String,
    refId: String,
    selvenorRequest: SelvenorRequest
  ): Disposable {
    val requestParams = HotDealsSelvenorRequestParams(sku, refId, selvenorRequest)
    // This plays the same role as wrapperData in the other methods: the request map shared by the
    // fetch and the monitored subscription.
    val infuserData = ErrorInfuserData(queryMap = requestParams.toRequestMap())
    val errorHandler =
      RepositoryErrorHandler(TAG, PACKAGE_NAME, SELVENOR_ERROR_MSG, errorHandler)
    return repositoryWithCustomErrorHandling(
        requestParams,
        hotDealsSimpleRepositorySelvenorRequest,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        infuserData
    ).let {
      it.map(selvenorRequestParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  { interactor.showSelvenorData(it) },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              infuserData
          )
        }
  }

  // Sends the new zip code and, on success, reports both the requested zip and the parsed response
  // to the view.
  fun updateZipcode(zipCode: String) {
    val params = HotDealsUpdateZipcodeRequestParams(zipCode)
    val infuserData = ErrorInfuserData(queryMap = params.toRequestMap())
    val errorHandler = RepositoryErrorHandler(
        TAG,
        PACKAGE_NAME,
        UPDATE_ZIPCODE_ERROR_MSG,
        errorHandler
    )
    repositoryWithCustomErrorHandling(
        params,
        hotDealsSimpleRepositoryUpdateZipcodeRequest,
        errorHandler,
        ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestAndLoadData),
        uiThread,
        null,
        infuserData
    ).let {
      it.map(updateZipcodeRequestParser::parse)
    }
        .let {
          makeRequestWithMonitoredConnection(
              ConnectionMonitorParams(
                  connectionBehaviorSubject,
                  {
                    // The zipCode passed here is the argument captured from this call, not a value
                    // taken from the response.
                    interactor.onZipCodeUpdated(
                        zipCode,
                        it
                    )
                  },
                  errorHandler,
                  networkThread,
                  uiThread
              ),
              it,
              ContextualInfo(HotDealsLoggingContextualInfoData.HotDealsMakeRequestWithConnectionMonitoring),
              infuserData
          )
        }
  }

  // The callbacks read this field when responses arrive. Calling bindView again therefore sends
  // responses from requests already in flight to the new view.
  override fun bindView(interactor: HotDealsPageView) {
    this.interactor = interactor
  }

  private companion object {

    /**
     * Used as the log tag for every error handler, for categorizing errors and for warnings in
     * this presenter.
     */
    private const val TAG = "o0"

    /**
     * Each message is paired with exactly one load method through its RepositoryErrorHandler. The
     * message identifies which query failed.
     */
    const val CAV_ERROR_MSG = "Error fetching Customers Also Viewed lazy load"
    const val PRODUCT_ERROR_MSG = "Error fetching Product"
    const val OPTION_IMAGES_ERROR_MSG = "Error fetching Product Option Images"
    const val PRODUCT_DETAILS_ERROR_MSG = "Error fetching Product Details with Options"
    const val WELLAREX_ERROR_MSG = "Error fetching Wellarex"
    const val SELVENOR_ERROR_MSG = "Error fetching Selvenor Products"
    const val UPDATE_ZIPCODE_ERROR_MSG = "Error updating zipcode"

    /**
     * Class.getPackage() can return null, in which case PACKAGE_NAME is null and that null is
     * passed to the error handlers and the error mapper.
     */
    private val PACKAGE_NAME = HotDealsPresenter::class.java.`package`?.name

    /**
     * The number of customers-also-viewed items requested by loadCustomersAlsoViewed.
     */
    const val FULL_CAV = 20
    /**
     * The smaller count requested alongside the main product query in loadProduct.
     */
    const val PARTIAL_CAV = 4
  }

}
