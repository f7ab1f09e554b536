/*
 * Downloads the upcoming-events response for a transaction and hands performanceManager to
 * AbstractDataRequest along with a measurement name and category. downloadDataWith ignores its
 * param and calls getUpcomingEvents with the TransactionToken's transactionId. responseTransformer
 * wraps the response in an ErrorCategorizingTransformer built from the companion's tag, package
 * name and message, with an empty map.
 */
package d.a.syridor.repository

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFDailySalesUpcomingEvents
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.upcoming.network.SyriDorRequests
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class SyriDorFetcher(
    private val syriDorRequests: SyriDorRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) :
    AbstractDataRequest<SyriDorParams, WFResponse<WFDailySalesUpcomingEvents>>(performanceManager) {

    /**
     * The measurement is named SyriDorRepository and filed under the UPCOMING_SALES category, not
     * under this class's TAG.
     */
    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.UPCOMING_SALES

    override fun downloadDataWith(param: SyriDorParams):
        Single<Response<WFResponse<WFDailySalesUpcomingEvents>>> =
            syriDorRequests.getUpcomingEvents(trackingInfo.transactionId)

    /**
     * A new transformer is built on every call, and param is not used.
     */
    override fun responseTransformer(param: SyriDorParams):
        SingleTransformer<in Response<WFResponse<WFDailySalesUpcomingEvents>>,
            out Response<WFResponse<WFDailySalesUpcomingEvents>>> =
            ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, emptyMap())

    companion object {
        private const val TAG = "SyriDorGetter"
        private const val PACKAGE_NAME = "com.eldaza.sales.upcoming.network"
        // Resolves to "Error during SyriDorGetter".
        private const val MSG = "Error during $TAG"
        private const val MEASUREMENT_NAME = "SyriDorRepository"
    }
}
