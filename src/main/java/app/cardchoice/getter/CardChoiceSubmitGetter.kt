/*
 * Submits a card choice request through the CardChoiceRequests service and gives the
 * AbstractDataRequest base three things: the network call, an error-categorizing response
 * transformer and the names used for performance measurement. The same
 * CardChoiceSubmitRequestParams key feeds both the call and the transformer. The call takes the
 * key's url, body and transaction id, and the transformer takes its toMap output.
 */
package app.cardchoice.getter

import app.cardchoice.params.CardChoiceSubmitRequestParams
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.creditcard.citi.cardchoice.CardChoiceRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.cardchoice.response.CardChoiceResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class CardChoiceSubmitGetter(
    private val apiService: CardChoiceRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen,
) : AbstractDataRequest<CardChoiceSubmitRequestParams, WFResponse<CardChoiceResponse>>(performanceManager) {

    override fun downloadDataWith(key: CardChoiceSubmitRequestParams): Single<Response<WFResponse<CardChoiceResponse>>> {
        val params = key
        return apiService.submitCardChoiceSimpleRepositoryRequest(
            params.url,
            params.requestBody,
            params.transactionId,
        )
    }

    override fun responseTransformer(key: CardChoiceSubmitRequestParams): SingleTransformer<in Response<WFResponse<CardChoiceResponse>>, out Response<WFResponse<CardChoiceResponse>>> {
        val params = key
        // Errors are tagged with this class label, the package constant and a fixed message, and
        // they carry the key's map of path and body.
        return ErrorCategorizingTransformer(
            "CardChoiceSubmitRequestGetter",
            PACKAGE_NAME,
            MSG,
            params.toMap(),
        )
    }

    /**
     * The getter reads the backing field on each access, so it returns the screen passed to the
     * constructor.
     */
    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName
    override val measurementName: String = MEASUREMENT_NAME

    private val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.creditcard.citi.cardchoice.network.getters"
        const val TAG = "CardChoiceSubmitRequestGetter"
        const val MSG = "Error during Citi Card Choice Submit Request"
        const val MEASUREMENT_NAME = "CardChoiceRepository"
    }
}
