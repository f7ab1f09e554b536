/*
 * Fetches a browse page over the REST call makeSimpleRepositoryRequest, filling the hooks
 * AbstractDataRequest calls for a BrowseRequestParams. The params supply the key through
 * computeCacheKey and the path, query map and transaction id for the call. They also supply the
 * request map handed to an ErrorCategorizingTransformer. Measurements use a fixed name and the
 * screen passed at construction.
 */
package app.browse.network

import browse.query.BrowseRequestParams
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import app.catalog.models.BrowseSimpleResponse
import retrofit2.Response

internal class BrowseRequestGetter(
    private val apiService: BrowseRetrofitRequest,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<BrowseRequestParams, WFResponse<BrowseSimpleResponse>>(performanceManager) {

    private val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    public override fun buildKey(param: BrowseRequestParams): String {
        return param.computeCacheKey()
    }

    override fun downloadDataWith(param: BrowseRequestParams): Single<Response<WFResponse<BrowseSimpleResponse>>> {
        // The path comes from the params at call time, so one getter can serve any request path it
        // is given.
        return apiService.makeSimpleRepositoryRequest(
            param.currentRequestPath,
            param.queryMap,
            param.transactionId
        )
    }

    public override fun responseTransformer(param: BrowseRequestParams): SingleTransformer<in Response<WFResponse<BrowseSimpleResponse>>, out Response<WFResponse<BrowseSimpleResponse>>> {
        // A new transformer is built per call with this getter's tag, package name and message,
        // plus the params' request map.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            msg,
            param.buildRequestMap()
        )
    }

    companion object {
        private const val TAG = "BrowseRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.browse.browse.network"
        private const val msg = "Error during Browse Request"
        private const val MEASUREMENT_NAME = "BrowseRepository"

    }
}
