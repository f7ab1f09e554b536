/*
 * Fetches the basket item count as a generic data request. downloadDataWith asks the basket-count
 * endpoint for the count using the tracking manager's transaction id, and responseTransformer
 * passes the Retrofit response through an error-categorizing transformer labelled with this
 * class's tag, package and message. The parameter carries no data, and measurementCategory and
 * measurementName label the request for the performance manager handed to the base class.
 */
package app.basket.injection

import app.tracking.WfTrackingManager
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.main.TabbedMainRequests
import com.eldaza.main.network.response.WFBasketItemCount
import com.eldaza.models.responses.WFResponse
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class BasketItemCountGetter(
    private val tabbedMainRequests: TabbedMainRequests,
    private val wfTrackingManager: WfTrackingManager,
    performanceManager: PerformanceManager
) : AbstractDataRequest<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>>(performanceManager) {

    override val measurementCategory: PerformanceScreen = PerformanceScreen.CART_ITEM_COUNT
    override val measurementName: String = MEASUREMENT_NAME

    /**
     * The transaction id is read on every call, so each download sends whatever id the tracking
     * manager holds at that moment.
     */
    override fun downloadDataWith(param: EmptyBasketItemCountParam): Single<Response<WFResponse<WFBasketItemCount>>> =
        tabbedMainRequests.getBasketCount(wfTrackingManager.transactionId)

    override fun responseTransformer(param: EmptyBasketItemCountParam): SingleTransformer<in Response<WFResponse<WFBasketItemCount>>, out Response<WFResponse<WFBasketItemCount>>> =
        ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, emptyMap())

    companion object {
        private const val MSG = "Error during BasketItemCountGetter"
        private const val TAG = "BasketItemCountGetter"
        private const val PACKAGE_NAME = "com.eldaza.main"
        private const val MEASUREMENT_NAME = "fetchBasketItemCount"
    }
}
