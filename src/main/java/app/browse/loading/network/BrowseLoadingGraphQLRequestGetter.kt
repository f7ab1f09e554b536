package app.browse.loading.network

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import app.browse.loading.params.BrowseLoadingInitialGraphQLQueryParams
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * This class extends the DataRequest class and is used to fetch the browse initial graph QL response
 */
class BrowseLoadingGraphQLRequestGetter(
    private val browseGraphQLRequests: BrowseGraphQLRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<BrowseLoadingInitialGraphQLQueryParams>(performanceManager) {

    /**
     * The key comes only from the query wrapper. Params differing only in transaction id get the
     * same key.
     */
    override fun buildKey(param: BrowseLoadingInitialGraphQLQueryParams): String {
        return param.queryId
    }

    /**
     * Sends the query as a persisted query request, with its hash and the transaction id passed as
     * separate arguments.
     */
    override fun makeRequest(param: BrowseLoadingInitialGraphQLQueryParams): v<Any> {
        return browseGraphQLRequests.wrappedBrowseGraphQL(
            PersistedQueryRequest(param.browseQueryWrapper.toSearchRequest()),
            param.browseQueryWrapper.hash,
            param.transactionId
        )
    }

    /**
     * Error transformer tagged with this class's constants. It also carries the query hash and
     * query string for reporting.
     */
    override fun createRequestGetter(param: BrowseLoadingInitialGraphQLQueryParams): a0<Any, Any> {
        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, param.queryParams)
    }

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementScreenName: PerformanceScreen = PerformanceScreen.BROWSE_LOADING

    companion object {
        private const val TAG = "BrowseLoadingGraphQLRequestGetter"
        private const val MSG = "Error during BrowseGraphQLGetter"
        private const val PACKAGE_NAME = "com.eldaza.browseloading.network"
        private const val MEASUREMENT_NAME = "BrowseLoadingGQLRepository"
    }
}
