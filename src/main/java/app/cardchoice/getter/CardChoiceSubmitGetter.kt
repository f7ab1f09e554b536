package app.cardchoice.getter

import app.cardchoice.params.CardChoiceSubmitRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

class CardChoiceSubmitGetter(
    private val apiService: CardChoiceRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen,
) : AbstractDataRequest<RequestKey>(performanceManager) {

    override fun downloadDataWith(key: RequestKey): v<String> {
        // Only CardChoiceSubmitRequestParams keys are supported here; a key of any other
        // RequestKey type throws ClassCastException.
        val params = key as CardChoiceSubmitRequestParams
        return apiService.submitCardChoiceSimpleRepositoryRequest(
            params.url,
            params.requestBody,
            params.transactionId,
        )
    }

    override fun getResponseTransformer(key: RequestKey): a0<String, String> {
        // Same cast as in downloadDataWith; both methods must receive the same key type.
        val params = key as CardChoiceSubmitRequestParams
        // Errors are tagged with this getter's name and the key's map, so a failure report carries
        // the request path and body.
        return ErrorCategorizingTransformer(
            "CardChoiceSubmitRequestGetter",
            PACKAGE_NAME,
            MSG,
            params.toMap(),
        )
    }

    override fun getMeasurementCategory() = measurementScreenName
    override fun getMeasurementName() = MEASUREMENT_NAME

    private val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.cardchoice.network.getters"
        const val TAG = "CardChoiceSubmitRequestGetter"
        const val MSG = "Error during Citi Card Choice Submit Request"
        const val MEASUREMENT_NAME = "CardChoiceRepository"
    }
}
