package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.JalreMexPhotosQuery
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Builds the paged photo feed request. The key must be a PhotoFeedQueryParams, otherwise the cast
 * throws ClassCastException.
 */
internal class PhotoFeedRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,
): AbstractDataRequest<RequestKey>(performanceManager) {
    override val measurementName = MEASUREMENT_NAME
    override val measurementScreenName = PerformanceScreen.STL_PHOTO_FEED

    override fun createPagedRequest(key: RequestKey): v<*> {
        val queryParams = key as PhotoFeedQueryParams

        // Page indexes start at 1, so the first page has offset 0
        val offset = queryParams.pageSize * (queryParams.pageIndex - 1)

        // Only the offset and filters go into the query. For example, pageIndex 3 with pageSize 20
        // gives offset 40. The string argument is passed to persistedQuery unchanged.
        return JalreMexPhotosQuery(offset, queryParams.filters)
            .let(::PersistedQueryRequest)
            .let { request ->
                graphQLRequests.persistedQuery(request, trackingInfo.transactionId, "2d3efb74fe8fa37319e7e38e9fa01bac")
            }
    }

    /**
     * Uses the same cast rule as the request. Error reports carry the page index and size from the
     * key.
     */
    override fun createErrorTracker(key: RequestKey): a0<*, *> {
        val queryParams = key as PhotoFeedQueryParams

        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, queryParams.queryParams)
    }

    companion object {
        private const val TAG = "PhotoFeedGetter"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
        private const val MSG = "Error during PhotoFeedGetter"
        private const val MEASUREMENT_NAME = "PhotoFeedGQLRepository"
    }
}
