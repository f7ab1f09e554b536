/*
 * Fetches a customer's recent searches from the API as a data request that is measured for
 * performance. downloadDataWith makes the network call for the parameter's transaction id.
 * responseTransformer wraps each response in an ErrorCategorizingTransformer, built from the
 * private constants below and an empty map. The measurement values are fixed for every request.
 */
package app.recentsearches.network

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.recentsearches.model.RecentSearchesParams
import com.eldaza.recentsearches.network.RecentSearchesAPI
import app.recentsearches.model.CustomerRecentSearches
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class RecentSearchesGetter(
        private val recentSearchesAPI: RecentSearchesAPI,
        performanceManager: PerformanceManager
) : AbstractDataRequest<RecentSearchesParams, WFResponse<CustomerRecentSearches>>(performanceManager) {
    /**
     * Every request made by this class is filed under the search screen category, and TAG is used
     * as its name.
     */
    override val measurementCategory = PerformanceScreen.SEARCH_SCREEN
    override val measurementName: String = TAG


    override fun downloadDataWith(param: RecentSearchesParams): Single<Response<WFResponse<CustomerRecentSearches>>> {
        return recentSearchesAPI.getCustomerRecentSearches(param.transactionId)
    }

    /**
     * Ignores param, so each request gets the same error categorisation.
     */
    override fun responseTransformer(param: RecentSearchesParams): SingleTransformer<in Response<WFResponse<CustomerRecentSearches>>, out Response<WFResponse<CustomerRecentSearches>>> {
        return ErrorCategorizingTransformer(MEASUREMENT_NAME, PACKAGE_NAME, MSG, emptyMap())
    }

    private companion object {
        const val TAG = "RecentSearchesGetter"
        const val MEASUREMENT_NAME = "RecentSearchesGetter"
        const val PACKAGE_NAME = "com.eldaza.recentsearches.network"
        const val MSG = "Error during RecentSearchesGetter"
    }

}
