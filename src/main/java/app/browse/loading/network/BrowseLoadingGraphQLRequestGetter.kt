/*
 * Fetches the initial browse GraphQL response as a persisted query through the shared data-request
 * base, supplying it a key, a download call, an error transformer and performance measurement
 * names. The key comes from the query's computed hash key. The download sends the wrapped query
 * with its hash and transaction id. Responses go through a GraphQL error transformer that also
 * receives the query hash and text.
 */
package app.browse.loading.network

import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import app.browse.loading.params.BrowseLoadingInitialGraphQLQueryParams
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import retrofit2.Response

/**
 * This class extends the DataRequest class and is used to fetch the browse initial graph QL response
 */
class BrowseLoadingGraphQLRequestGetter(
    private val browseGraphQLRequests: BrowseGraphQLRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<BrowseLoadingInitialGraphQLQueryParams, WFResponse<BrowseGraphQLResponse>>(performanceManager) {

    override fun buildKey(param: BrowseLoadingInitialGraphQLQueryParams): String {
        // Params with the same query hash key share one key, even when their transaction ids
        // differ.
        return param.queryId
    }

    override fun downloadDataWith(param: BrowseLoadingInitialGraphQLQueryParams): Single<Response<WFResponse<BrowseGraphQLResponse>>> {
        // The wrapper's hash is passed again as a separate argument, followed by the transaction
        // id.
        return browseGraphQLRequests.wrappedBrowseGraphQL(
            PersistedQueryRequest<GraphQlRequest>(param.browseQueryWrapper),
            param.browseQueryWrapper.hash,
            param.transactionId
        )
    }

    override fun responseTransformer(param: BrowseLoadingInitialGraphQLQueryParams): SingleTransformer<in Response<WFResponse<BrowseGraphQLResponse>>, out Response<WFResponse<BrowseGraphQLResponse>>> {
        // The query hash and query string from queryParams go to the transformer with the tag,
        // package name and message.
        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, param.queryParams)
    }

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen = PerformanceScreen.BROWSE_LOADING

    companion object {
        private const val TAG = "BrowseLoadingGraphQLRequestGetter"
        private const val MSG = "Error during BrowseGraphQLGetter"
        private const val PACKAGE_NAME = "com.eldaza.browseloading.network"
        private const val MEASUREMENT_NAME = "BrowseLoadingGQLRepository"
    }
}
