/*
 * Fetches the daily sales home page event list from DailySalesAPI by implementing the hooks of
 * AbstractDataRequest. downloadDataWith sends the params together with the current transaction id.
 * responseTransformer wraps the response in an ErrorCategorizingTransformer that carries the
 * params' query map. Performance is recorded under the daily sales screen category.
 */
package d.a.dailysales.model

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFWelviNixList
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.dailysales.network.DailySalesAPI
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * This class is responsible for getting a [WFWelviNixList] from [DailySalesAPI]
 */
class DailySalesHomePageGetter(
    private val dailySalesAPI: DailySalesAPI,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<DailySalesHomePageParams, WFResponse<WFWelviNixList>>(performanceManager) {

    /**
     * Daily sales category. WelviNixGroupsGetter uses SALES_LIMITED_TIME, so this category is what
     * tells the two apart.
     */
    private val measurementScreenName = PerformanceScreen.SALES_DAILY_SALES
    /**
     * Same measurement name as WelviNixGroupsGetter, so both requests report under that name.
     */
    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override fun downloadDataWith(param: DailySalesHomePageParams): Single<Response<WFResponse<WFWelviNixList>>> {
        // The transaction id is read from trackingInfo on every download, not fixed at
        // construction.
        return dailySalesAPI.homePageDisplay(param, trackingInfo.transactionId)
    }

    override fun responseTransformer(param: DailySalesHomePageParams): SingleTransformer<in Response<WFResponse<WFWelviNixList>>, out Response<WFResponse<WFWelviNixList>>> {
        // Errors carry the solr_events query map, which is the same for every request of this
        // kind.
        return ErrorCategorizingTransformer<WFResponse<WFWelviNixList>>(
            TAG, "com.example.sales.dailysales.network", MSG, param.toQueryMap())
    }

    companion object {
        private const val PACKAGE_NAME = "com.example.sales.dailysales.network"
        private const val TAG = "DailySalesHomePageGetter"
        private const val MEASUREMENT_NAME = "DailySalesRepository"
        private const val MSG = "Error during DailySalesHomePageGetter"
    }
}
