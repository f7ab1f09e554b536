package app.evsarex.learnmore

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.evsarex.learnmore.params.EmptyParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.evsarex.learnmore.network.LearnMoreRequests
import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Loads the custom upholstery's product information for the learn-more screen, under the
 * transaction id it was built with.
 */
class CustomProductInfoGetter(
    private val apiService: LearnMoreRequests,
    private val transactionId: String,
    performanceManager: PerformanceManager
) : AbstractDataRequest<EmptyParams, WFResponse<WFCustomProductInformation>>(performanceManager) {

    override val measurementCategory: PerformanceScreen = PerformanceScreen.CUSTOM_PRODUCT_INFO
    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(request: EmptyParams): Single<Response<WFResponse<WFCustomProductInformation>>> =
        apiService.getCustomProductInfo(transactionId)

    override fun responseTransformer(request: EmptyParams): SingleTransformer<in Response<WFResponse<WFCustomProductInformation>>, out Response<WFResponse<WFCustomProductInformation>>> =
        ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, request.toMap())

    private companion object {
        const val MEASUREMENT_NAME = "CustomProductInfo"
        const val TAG = "CustomProductInfoGetter"
        const val MSG = "getCustomProductInfo failed"
        const val PACKAGE_NAME = "com.eldaza.evsarex.learnmore"
    }
}
