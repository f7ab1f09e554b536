/*
 * Fetches search suggestions for a query from the search requests API, as a data request measured
 * under the search screen category. downloadDataWith sends the key object itself to the API along
 * with the tracking token's transaction id. responseTransformer supplies an error-categorizing
 * transformer for that response, labelled with this class's fixed tag, package name and message
 * and carrying the key's query map.
 */
package app.search.suggestion.network

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import app.search.suggestion.dto.WFSearchSuggestion
import com.eldaza.models.responses.WFResponse
import com.eldaza.search.network.SearchRequests
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class SearchSuggestionGetter(
    private val searchRequestsAPI: SearchRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<SearchSuggestion, WFResponse<List<@JvmSuppressWildcards WFSearchSuggestion>>>(performanceManager) {

    /**
     * Fixed labels for the performance measurement name and for error categorization.
     */
    private companion object {
        const val MEASUREMENT_NAME = "SearchSuggestionGetter"
        const val MSG = "Error during SearchSuggestionGetter"
        const val TAG = "SearchSuggestionGetter"
        const val PACKAGE_NAME = "com.eldaza.search.network.request"
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.SEARCH_SCREEN

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: SearchSuggestion): Single<Response<WFResponse<List<WFSearchSuggestion>>>> {
        // The transaction id is read from the tracking token at the time of each call.
        return searchRequestsAPI.searchSuggestion(
                param, trackingInfo.transactionId
        )
    }

    override fun responseTransformer(param: SearchSuggestion): SingleTransformer<in Response<WFResponse<List<WFSearchSuggestion>>>, out Response<WFResponse<List<WFSearchSuggestion>>>> {
        // The query map lets a categorized error show which query and version failed.
        return ErrorCategorizingTransformer(TAG,
                PACKAGE_NAME,
                MSG,
                param.toQueryMap()
        )
    }
}
