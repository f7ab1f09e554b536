package d.a.b5.t.limitedtime

import app.tracking.TransactionToken
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFHolidaySaleModel
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.limitedtime.network.LimitedTimeSalesAPI

/**
 * Fetches the limited-time sales feed. Both overrides cast the key unchecked, so any RequestKey
 * other than SolrEventsParam throws ClassCastException.
 */
class LimitedTimeSalesRepository(
    private val limitedTimeSalesApi: LimitedTimeSalesAPI,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {

    companion object {
        private const val TAG = "LimitedTimeSalesGetter"
        private const val MSG = "Error during LimitedTimeSalesGetter"
        private const val MEASUREMENT_NAME = "LimitedTimeSalesRepository"
        private const val PACKAGE_NAME = "com.eldaza.sales.limitedtime.network"
    }

    /**
     * The transaction id is read from trackingInfo on each download rather than captured at
     * construction.
     */
    override fun downloadDataWith(requestKey: RequestKey): io.reactivex.Single<*> {
        val solrEventsParam = requestKey as SolrEventsParam
        return limitedTimeSalesApi.homePageDisplay(solrEventsParam, trackingInfo.transactionId)
    }

    override fun responseTransformer(requestKey: RequestKey): io.reactivex.SingleTransformer<*, *> {
        val solrEventsParam = requestKey as SolrEventsParam
        // The transformer receives the same parameters the request sends, e.g. {"solr_events" to
        // "1"}, along with TAG, PACKAGE_NAME and MSG.
        return ErrorCategorizingTransformer<WFHolidaySaleModel, WFResponse<WFHolidaySaleModel>>(TAG, PACKAGE_NAME, MSG, solrEventsParam.toParams())
    }

    override fun getMeasurementName(): String {
        return MEASUREMENT_NAME
    }

    override fun getMeasurementCategory() = PerformanceScreen.SALES_LIMITED_TIME
}
