/*
 * Fetches browse data through a persisted GraphQL query by filling in the three hooks of
 * AbstractDataRequest: buildKey, downloadDataWith and responseTransformer. Each hook gets the same
 * RequestKey and casts it to BrowseQueryParams, so callers must pass that type, and any other key
 * throws ClassCastException. The cache key, the request body and the error context all come from
 * that single params object. The measurement name and category go to the base class together with
 * the injected PerformanceManager.
 */
package app.category.data2

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.GraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import browse.query.BrowseQueryParams
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import retrofit2.Response

class BrowsePredictiveCachingGraphQLGetter(
    private val browseGraphQLRequests: BrowseGraphQLRequests,
    performanceManager: PerformanceManager
) :
    AbstractDataRequest<RequestKey, WFResponse<BrowseGraphQLResponse>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.CATEGORY_STANDARD

    /**
     * The key is the params' wrapper key, so two params objects with equal wrapper keys produce
     * equal keys.
     */
    override fun buildKey(requestKey: RequestKey): String {
        val browseQueryParams = requestKey as BrowseQueryParams
        return browseQueryParams.getWrapperKey()
    }

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<BrowseGraphQLResponse>>> {
        val browseQueryParams = requestKey as BrowseQueryParams
        // The query wrapper, its hash and the transaction id all come from the same params object.
        return browseGraphQLRequests.wrappedBrowseGraphQL(
            PersistedQueryRequest<GraphQlRequest>(browseQueryParams.browseQueryWrapper),
            browseQueryParams.browseQueryWrapper.hash,
            browseQueryParams.transactionId
        )
    }

    /**
     * The transformer is built per call, because it carries the query params of this key and not
     * of any other request.
     */
    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<BrowseGraphQLResponse>>, out Response<WFResponse<BrowseGraphQLResponse>>> {
        val browseQueryParams = requestKey as BrowseQueryParams
        return GraphQLErrorTransformer(
            TAG,
            PACKAGE_NAME,
            msg,
            browseQueryParams.buildQueryParams()
        )
    }

    /**
     * These are fixed labels; PACKAGE_NAME holds the same value in all three category getters in
     * this package.
     */
    companion object {
        private const val MEASUREMENT_NAME = "BrowsePredictiveCachingGQLRepository"
        private const val TAG = "BrowsePredictiveCachingGraphQLQueryGetter"
        private const val msg = "Error during Browse Predictive Caching GraphQL Query"
        private const val PACKAGE_NAME = "com.eldaza.category.v2.network"
    }
}
