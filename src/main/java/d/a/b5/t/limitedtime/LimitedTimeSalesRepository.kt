/*
 * Fetches the limited-time sales feed for a SolrEventsParam through AbstractDataRequest, which
 * receives the PerformanceManager. It supplies the base class with downloadDataWith for the API
 * call, responseTransformer for categorizing errors, and the measurement name and screen category.
 */
package d.a.b5.t.limitedtime

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFWelviNixList as WFHolidaySaleModel
import com.eldaza.models.responses.WFResponse
import com.eldaza.sales.limitedtime.network.LimitedTimeSalesAPI

/**
 * Fetches the limited-time sales feed, keyed by SolrEventsParam.
 */
class LimitedTimeSalesRepository(
    private val limitedTimeSalesApi: LimitedTimeSalesAPI,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<SolrEventsParam, WFResponse<WFHolidaySaleModel>>(performanceManager) {

    companion object {
        private const val TAG = "LimitedTimeSalesGetter"
        private const val MSG = "Error during LimitedTimeSalesGetter"
        private const val MEASUREMENT_NAME = "LimitedTimeSalesRepository"
        private const val PACKAGE_NAME = "com.eldaza.sales.limitedtime.network"
    }

    /**
     * Each call sends the key together with the transaction id of the injected TransactionToken to
     * homePageDisplay.
     */
    override fun downloadDataWith(requestKey: SolrEventsParam): io.reactivex.Single<retrofit2.Response<WFResponse<WFHolidaySaleModel>>> {
        val solrEventsParam = requestKey
        return limitedTimeSalesApi.homePageDisplay(solrEventsParam, trackingInfo.transactionId)
    }

    /**
     * The key's toParams map, such as solr_events to 1, is handed to the transformer along with
     * this class's tag, package name and message.
     */
    override fun responseTransformer(requestKey: SolrEventsParam): io.reactivex.SingleTransformer<in retrofit2.Response<WFResponse<WFHolidaySaleModel>>, out retrofit2.Response<WFResponse<WFHolidaySaleModel>>> {
        val solrEventsParam = requestKey
        return ErrorCategorizingTransformer<WFResponse<WFHolidaySaleModel>>(TAG, PACKAGE_NAME, MSG, solrEventsParam.toParams())
    }

    override val measurementName: String
        get() = MEASUREMENT_NAME

    override val measurementCategory
        get() = PerformanceScreen.SALES_LIMITED_TIME
}
