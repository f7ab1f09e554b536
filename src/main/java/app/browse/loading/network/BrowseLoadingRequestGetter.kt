/*
 * Fetches the browse repository response by request path and query map through the shared
 * data-request base, supplying it a key, a download call, an error transformer and performance
 * measurement names. The key is a hash built from the path and the query values. Responses go
 * through an error-categorizing transformer that also receives the path and query entries.
 */
package app.browse.loading.network

import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import app.browse.loading.params.BrowseLoadingInitialRequestParams
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.catalog.models.BrowseSimpleResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

/**
 * This class extends the DataRequest class and is used to fetch the browse repository response
 */
class BrowseLoadingRequestGetter(
    private val apiService: BrowseRetrofitRequest,
    performanceManager: PerformanceManager
) : AbstractDataRequest<BrowseLoadingInitialRequestParams, WFResponse<BrowseSimpleResponse>>(performanceManager) {

    override fun buildKey(param: BrowseLoadingInitialRequestParams): String {
        // The key comes only from the path and query values, so requests that differ only in
        // transaction id share one key.
        return param.cacheKey
    }

    override fun downloadDataWith(param: BrowseLoadingInitialRequestParams): Single<Response<WFResponse<BrowseSimpleResponse>>> {
        // The path, query map and transaction id are passed unchanged to the Retrofit request.
        return apiService.makeSimpleRepositoryRequest(
            param.currentRequestPath,
            param.queryMap,
            param.transactionId
        )
    }

    override fun responseTransformer(param: BrowseLoadingInitialRequestParams): SingleTransformer<in Response<WFResponse<BrowseSimpleResponse>>, out Response<WFResponse<BrowseSimpleResponse>>> {
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, msg, param.queryParams)
    }

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen = PerformanceScreen.BROWSE_LOADING

    companion object {
        private const val TAG = "BrowseLoadingRequestGetter"
        private const val msg = "Error during Browse Loading Request"
        private const val PACKAGE_NAME = "com.eldaza.browseloading.network"
        private const val MEASUREMENT_NAME = "BrowseLoadingRepository"
    }
}
