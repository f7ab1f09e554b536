/*
 * Loads product data for a SKU and its selected options, combines it with the new-PDP feature
 * toggle and reports a small result to a callback. fetchProductData builds the request params and
 * a tagged error handler, and wraps the data source call in the shared error-handling fetch. It
 * then zips that fetch with the toggle observable on the network scheduler and subscribes through
 * the connection-monitoring helper with the callback. Each subscription is added to one
 * CompositeDisposable, so clearRequests cancels all in-flight fetches while the container still
 * accepts later ones.
 */
package app.pdp.interstitial.impl

import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.shop.common.rx.repositoryWithErrorHandling as fetchWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.pdp.interstitial.PdpInterstitialRepository
import app.pdp.interstitial.request.PDPProductDataRequestResult
import app.pdp.interstitial.request.PDPProductRequestParser
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.pdp.interstitial.impl.PDPInterstitialContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import pdp.network.PDPProductDataRequestParams as PdpProductDataRequestParams

open class PdpInterstitialRepositoryImpl constructor(
  private val pdpProductDataRepository: DataSource<PdpProductDataRequestParams, WFResponse<GraphQLResponse>>,
  private val pdpProductRequestParser: PDPProductRequestParser,
  private val featureTogglesHelper: FeatureTogglesHelper,
  private val errorHandler: ErrorHandler,
  private val networkThread: Scheduler,
  private val uiThread: Scheduler,
  private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : PdpInterstitialRepository {

  private val compositeDisposable = CompositeDisposable()

  fun clearRequests() {
    compositeDisposable.clear()
  }

  fun fetchProductData(
      sku: String,
      selectedOptions: List<Int>,
      successCallback: (PDPProductDataRequestResult) -> Unit
  ) {
    val pdpProductDataRequestParams = PdpProductDataRequestParams(
        sku,
        selectedOptions
    )

    // This local errorHandler shadows the constructor field. The field is used only here, wrapped
    // with this class's tag and failure message.
    val errorHandler = RepositoryErrorHandler(
        TAG,
        PACKAGE_NAME,
        PDP_FETCH_PRODUCT_FAILED,
        errorHandler
    )

    // The success callback travels inside these params, together with both schedulers and the
    // wrapped error handler, instead of being passed to a subscribe call directly.
    val connectionMonitorParams = ConnectionMonitorParams(
        connectionBehaviorSubject,
        successCallback,
        errorHandler,
        networkThread,
        uiThread
    )

    // zipWith pairs the first response with the first toggle value, so a result is emitted only
    // after both sources produce a value; if either completes without emitting, the callback is
    // never called.
    subscribeWithErrorHandling(
        connectionMonitorParams,
        fetchWithErrorHandling(
            pdpProductDataRequestParams,
            pdpProductDataRepository,
            errorHandler,
            ContextualInfo(PDPInterstitialContextualInfo.PDPInterstitialFetchDataContextualInfo)
        )
            .subscribeOn(networkThread)
            .zipWith(
                featureTogglesHelper
                    .getToggleValueAsObservable(FeatureToggleKey.ENABLE_NEW_PDP)
                    .subscribeOn(networkThread),
                BiFunction { response: WFResponse<GraphQLResponse>, enableNewPDP: Boolean ->
                  parseProductResponse(response, enableNewPDP)
                }
            ),
        ContextualInfo(
            PDPInterstitialContextualInfo.PDPInterstitialConnectionMonitoringContextualInfo
        )
    ).addTo(compositeDisposable)
  }

  /**
   * Runs inside the zip function, so the ParsingException thrown for a missing product becomes an
   * error on the stream instead of reaching the success callback.
   */
  private fun parseProductResponse(
    response: WFResponse<GraphQLResponse>,
    enableNewPDP: Boolean
  ): PDPProductDataRequestResult {
    val product = response.response?.data?.product
        ?: throw ParsingException("PDPProductRequestParser", "response is empty")
    // A product has options when it has at least one option category
    val optionCategoryCount = product.optionConnection?.productOptionCategories?.size ?: 0
    // Example: two option categories give hasOptions true; a null optionConnection or category
    // list counts as zero and gives false.
    return PDPProductDataRequestResult(product.isKit, optionCategoryCount > 0, enableNewPDP)
  }

  companion object {
    private const val TAG: String = "PDPInterstitialRepository"
    private const val PDP_FETCH_PRODUCT_FAILED: String = "PDPInterstitialRepository fetchProductData failed"

    private const val PACKAGE_NAME = "com.eldaza.pdp.interstitial.impl"
  }
}
