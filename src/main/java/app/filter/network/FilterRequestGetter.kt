/*
 * Fetches filter refine attributes over a plain REST call for a request path, as one kind of
 * AbstractDataRequest. buildKey, downloadDataWith and responseTransformer each cast the key to
 * FilterRequestParams, so the one path drives the cache key, the API call and the error context.
 * Errors pass through an ErrorCategorizingTransformer that gets the path as a map. The measurement
 * properties report the screen passed at construction and a fixed name.
 */
package app.filter.network

import com.eldaza.models.retrofit.networkcalls.FilterRequests
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.filter.params.FilterRequestParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFRefineAttributes
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class FilterRequestGetter constructor(private val apiService: FilterRequests, performanceManager: PerformanceManager,
                                      performanceMeasurementScreen: PerformanceScreen) : AbstractDataRequest<RequestKey, WFResponse<WFRefineAttributes>>(performanceManager) {

    /**
     * The type is nullable, but init always assigns the non-null constructor argument, so the !!
     * in measurementCategory does not throw.
     */
    private val measurementScreenName: PerformanceScreen?

    init {
        this.measurementScreenName = performanceMeasurementScreen
    }

    /**
     * The cache key is TAG plus the path, so path "a" gives "FilterRequestGettera".
     * Distinct paths therefore give distinct keys.
     */
    override fun buildKey(requestKey: RequestKey): String {
        val filterParams = requestKey as FilterRequestParams
        return TAG + filterParams.currentRequestPath
    }

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<WFRefineAttributes>>> {

        val filterParams = requestKey as FilterRequestParams
        // The path goes to the API exactly as given; nothing here encodes or checks it.
        return apiService.getMoreFiltersSimpleRepository(filterParams.currentRequestPath)
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<WFRefineAttributes>>, out Response<WFResponse<WFRefineAttributes>>> {
        val filterParams = requestKey as FilterRequestParams
        // The fully qualified names point to the same private companion constants, and the map
        // adds filter_request_path.
        return ErrorCategorizingTransformer(TAG, app.filter.network.FilterRequestGetter.Companion.PACKAGE_NAME,
            app.filter.network.FilterRequestGetter.Companion.msg, filterParams.toQueryMap())
    }

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName!!

    override val measurementName: String
        get() = MEASUREMENT_NAME

    companion object {

        /**
         * Also used as the prefix of every cache key that buildKey makes.
         */
        private val TAG = "FilterRequestGetter"
        private val MEASUREMENT_NAME = "MoreFiltersRepository"
        private val PACKAGE_NAME = "com.example.browse.filter.network"
        private val msg = "Error during Filter request"
    }
}
