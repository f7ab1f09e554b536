/*
 * Fetches one event group from DailySalesAPI by implementing the hooks of AbstractDataRequest.
 * downloadDataWith sends the group params together with the current transaction id.
 * responseTransformer wraps the response in an ErrorCategorizingTransformer that carries the
 * group_id query map. Performance is recorded under the limited time sales category.
 */
package d.a.dailysales.model

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFWelviNixGroup
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.dailysales.network.DailySalesAPI
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * This class is responsible for getting a [WFWelviNixGroup] from [DailySalesAPI]
 */
class WelviNixGroupsGetter(
    private val dailySalesAPI: DailySalesAPI,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<WelviNixGroupsParams, WFResponse<WFWelviNixGroup>>(performanceManager) {

    /**
     * The limited time category separates this request from the home page fetch, which shares its
     * measurement name.
     */
    private val measurementScreenName = PerformanceScreen.SALES_LIMITED_TIME
    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override fun downloadDataWith(param: WelviNixGroupsParams): Single<Response<WFResponse<WFWelviNixGroup>>> {
        // The transaction id is read on each call, so every download carries the current id.
        return dailySalesAPI.eventGroupInfo(param, trackingInfo.transactionId)
    }

    override fun responseTransformer(param: WelviNixGroupsParams): SingleTransformer<in Response<WFResponse<WFWelviNixGroup>>, out Response<WFResponse<WFWelviNixGroup>>> {
        // Errors record the requested group_id, so a failure can be traced to its group.
        return ErrorCategorizingTransformer<WFResponse<WFWelviNixGroup>>(
            TAG, "com.example.sales.dailysales.network", MSG, param.toQueryMap())
    }

    companion object {
        private const val PACKAGE_NAME = "com.example.sales.dailysales.network"
        private const val TAG = "WelviNixGroupsGetter"
        private const val MEASUREMENT_NAME = "DailySalesRepository"
        private const val MSG = "Error during WelviNixGroupsGetter"
    }
}
