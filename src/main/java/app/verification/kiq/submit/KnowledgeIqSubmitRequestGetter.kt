/*
 * Sends the Knowledge IQ submit call and adapts it to the shared data-request base class, which is
 * given the performance manager. downloadDataWith passes the params' URL, request body and
 * transaction id to the API service. responseTransformer wraps the response in an
 * ErrorCategorizingTransformer built from fixed tag, package and message strings plus the params'
 * request map. The measurement name and screen are supplied to the base class through the
 * overridden properties.
 */
package app.verification.kiq.submit

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.kiq.submit.KnowledgeIQSubmitRequestParams as KiqSubmitRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.kiq.KnowledgeIQRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import creditcard.application.response.SecurityQuestionResponse
import retrofit2.Response

internal class KnowledgeIqSubmitRequestGetter(
    private val apiService: KnowledgeIQRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<KiqSubmitRequestParams, WFResponse<SecurityQuestionResponse>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen = performanceMeasurementScreen

    /**
     * Returns the service's Single as is. Mapping and error handling are left to the transformer
     * below.
     */
    override fun downloadDataWith(param: KiqSubmitRequestParams): Single<Response<WFResponse<SecurityQuestionResponse>>> {
        return apiService.submitKnowledgeIQ(
            param.url,
            param.requestBody,
            param.transactionId
        )
    }

    override fun responseTransformer(param: KiqSubmitRequestParams): SingleTransformer<in Response<WFResponse<SecurityQuestionResponse>>, out Response<WFResponse<SecurityQuestionResponse>>> {
        // A new transformer is built per call, so its request map always reflects the params of
        // that call.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.toRequestMap()
        )
    }

    private companion object {
        const val MEASUREMENT_NAME = "KnowledgeIQRepository"
        const val TAG = "KnowledgeIQSubmitRequestGetter"
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.kiq.network.getters"
        const val MSG = "Error during Citi Knowledge IQ Submit Request"
    }
}
