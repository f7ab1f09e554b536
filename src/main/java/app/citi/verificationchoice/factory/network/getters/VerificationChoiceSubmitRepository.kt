/*
 * Submits the user's verification choice as an AbstractDataRequest. downloadDataWith sends the
 * url, body and transaction id from the params through the Retrofit service. responseTransformer
 * wraps the response in an ErrorCategorizingTransformer, labelled with this class's constants and
 * the payload map from the params. Performance is measured under the screen given at construction
 * and a fixed measurement name.
 */
package app.citi.verificationchoice.factory.network.getters

import app.citi.verificationchoice.factory.network.params.VerificationChoiceSubmitRequestParams
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.verificationchoice.VerificationChoiceRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.citi.verificationchoice.factory.network.response.VerificationChoiceResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

internal class VerificationChoiceSubmitRepository(
  private val apiService: VerificationChoiceRequests,
  performanceManager: PerformanceManager,
  performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<VerificationChoiceSubmitRequestParams, WFResponse<VerificationChoiceResponse>>(
    performanceManager
) {
  override val measurementCategory: PerformanceScreen
    get() = measurementScreenName

  override val measurementName: String
    get() = MEASUREMENT_NAME

  /**
   * Copy of the constructor's screen, returned by measurementCategory.
   */
  private val measurementScreenName: PerformanceScreen
    = performanceMeasurementScreen

  /**
   * Only builds the Single; the request is sent when something subscribes to it.
   */
  override fun downloadDataWith(input: VerificationChoiceSubmitRequestParams): Single<Response<WFResponse<VerificationChoiceResponse>>> {
    val params = input
    return apiService.submitVerificationChoiceSimpleRepositoryRequest(
        params.url,
        params.requestBody,
        params.transactionId
    )
  }

  /**
   * Gets the same params as downloadDataWith, so the error report carries this request's path and
   * body from toPayloadMap.
   */
  override fun responseTransformer(input: VerificationChoiceSubmitRequestParams): SingleTransformer<in Response<WFResponse<VerificationChoiceResponse>>, out Response<WFResponse<VerificationChoiceResponse>>> {
    val params = input
    return ErrorCategorizingTransformer(
        TAG,
        PACKAGE_NAME,
        MSG,
        params.toPayloadMap()
    )
  }

  /**
   * Labels given to ErrorCategorizingTransformer and the performance measurement, identifying this
   * request in error reports and metrics.
   */
  private companion object {
    const val MEASUREMENT_NAME = "VerificationChoiceRepository"
    const val MSG = "Error during Citi Verification Choice Submit Request"
    const val PACKAGE_NAME =
      "com.eldaza.creditcard.citi.verificationchoice.network.getters"
    const val TAG = "VerificationChoiceSubmitRequestGetter"
  }
}
