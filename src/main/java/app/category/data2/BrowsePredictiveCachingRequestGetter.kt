/*
 * Fetches browse data with a plain Retrofit call and plugs into the same three AbstractDataRequest
 * hooks as the GraphQL getter. buildKey, downloadDataWith and responseTransformer each cast the
 * key to BrowseRequestParams, so only that key type works, and any other throws
 * ClassCastException.
 */
package app.category.data2

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import browse.query.BrowseRequestParams
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class BrowsePredictiveCachingRequestGetter(
    private val apiService: BrowseRetrofitRequest,
    performanceManager: PerformanceManager
) :
    AbstractDataRequest<RequestKey, WFResponse<BrowseSimpleResponse>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.CATEGORY_STANDARD

    /**
     * The key comes from computeCacheKey, not from the request path alone, so requests to one path
     * with different params can have different keys.
     */
    override fun buildKey(requestKey: RequestKey): String {
        val browseRequestParams = requestKey as BrowseRequestParams
        return browseRequestParams.computeCacheKey()
    }

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<BrowseSimpleResponse>>> {
        val browseRequestParams = requestKey as BrowseRequestParams
        // The path is read from the params and not fixed here, and the call also gets the params'
        // queryMap and transactionId.
        return apiService.makeSimpleRepositoryRequest(
            browseRequestParams.currentRequestPath,
            browseRequestParams.queryMap,
            browseRequestParams.transactionId
        )
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<BrowseSimpleResponse>>, out Response<WFResponse<BrowseSimpleResponse>>> {
        val browseRequestParams = requestKey as BrowseRequestParams
        // Error context comes from buildRequestMap, not from the queryMap passed to the call
        // above.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            msg,
            browseRequestParams.buildRequestMap()
        )
    }

    companion object {
        /**
         * The measurement name is different from the GraphQL getter's name.
         */
        private const val MEASUREMENT_NAME = "BrowsePredictiveCachingRepository"
        private const val TAG = "BrowsePredictiveCachingRequestGetter"
        private const val msg = "Error during Browse Predictive Caching Request"
        private const val PACKAGE_NAME = "com.eldaza.category.v2.network"
    }
}
