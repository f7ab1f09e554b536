package app.verification.kiq.submit

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.kiq.submit.KiqSubmitRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.kiq.KnowledgeIQRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Sends the submit call and wraps its response with error categorisation. The caller chooses the
 * screen that metrics are recorded against.
 */
internal class KnowledgeIqSubmitRequestGetter(
    private val apiService: KnowledgeIQRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<KiqSubmitRequestParams>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME

    override val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    override fun downloadDataWith(param: KiqSubmitRequestParams): v<*> {
        // The arguments are passed positionally as URL, body and transaction id, in that order.
        return apiService.submitKnowledgeIQ(
            param.urlInt,
            param.requestBody,
            param.transactionIdInt
        )
    }

    override fun responseTransformer(param: KiqSubmitRequestParams): a0<*, *> {
        // Errors carry the tag, package name and request params, which ties each failure to this
        // call.
        return ErrorCategorizingTransformer<Any>(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.toRequestMap()
        )
    }

    private companion object {
        /**
         * The metric name doesn't match the class name, so renaming the class won't change
         * reported metrics.
         */
        const val MEASUREMENT_NAME = "KnowledgeIQRepository"
        const val TAG = "KnowledgeIQSubmitRequestGetter"
        /**
         * This is a literal string, so moving the class won't update it.
         */
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.kiq.network.getters"
        const val MSG = "Error during Citi Knowledge IQ Submit Request"
    }
}
