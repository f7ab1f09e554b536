/*
 * Fetches one page of the photo feed through a persisted GraphQL query. downloadDataWith turns the
 * page index and size of a PhotoFeedQueryParams into an offset, builds the photos query with that
 * offset and the filters, wraps it in a persisted-query request and sends it through
 * graphQLRequests with the transaction id from trackingInfo. responseTransformer supplies the
 * GraphQL error transformer for the same key. The measurement name and category overrides give the
 * performanceManager-backed base class its labels.
 */
package app.jalremex.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.JalreMexPhotosQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

internal class PhotoFeedRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,
): AbstractDataRequest<PhotoFeedQueryParams, WFResponse<GraphQLResponse>>(performanceManager) {
    /**
     * Label and screen category under which the base class records this request's performance.
     */
    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.STL_PHOTO_FEED

    /**
     * The key is already typed as PhotoFeedQueryParams, so no cast is needed. The offset is
     * computed without a range check, so pageIndex must be at least 1 for a non-negative offset.
     */
    override fun downloadDataWith(key: PhotoFeedQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        val queryParams = key

        // Page indexes start at 1, so the first page has offset 0
        val offset = queryParams.pageSize * (queryParams.pageIndex - 1)

        // Only the offset and filters go into the query. For example, pageIndex 3 with pageSize 20
        // gives offset 40. The hash is passed to wrappedGraphQL unchanged.
        return JalreMexPhotosQuery(offset, queryParams.filters)
            .let { PersistedQueryRequest<GraphQlRequest>(it) }
            .let { request ->
                graphQLRequests.wrappedGraphQL(request, "2d3efb74fe8fa37319e7e38e9fa01bac", trackingInfo.transactionId)
            }
    }

    /**
     * The error context comes from key.toMap(), so it holds only the page index and page size as
     * strings; the filters are not reported.
     */
    override fun responseTransformer(key: PhotoFeedQueryParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val queryParams = key

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, queryParams.toMap())
    }

    /**
     * The tag, package name and message label errors from this repository, and the measurement
     * name labels its timing.
     */
    companion object {
        private const val TAG = "PhotoFeedGetter"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
        private const val MSG = "Error during PhotoFeedGetter"
        private const val MEASUREMENT_NAME = "PhotoFeedGQLRepository"
    }
}
