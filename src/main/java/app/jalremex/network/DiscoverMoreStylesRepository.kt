/*
 * Fetches similar-style photos for one photo through a persisted GraphQL query, as a timed data
 * request. It fills in the AbstractDataRequest hooks: a measurement name and screen category, a
 * download built from the request key, and an error transformer for the response. The
 * PerformanceManager is only handed on to the base class. Both methods expect a
 * DiscoverMoreStylesSimilarRoomsParams key.
 */
package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.DiscoverMoreStylesQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class DiscoverMoreStylesRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String
        get() = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.STL_DISCOVER_MORE

    /**
     * Casts the key to DiscoverMoreStylesSimilarRoomsParams, so any other RequestKey type throws
     * ClassCastException. It builds the query from photoId and filters and sends it with the same
     * hash literal that the query's hash property returns, plus the transaction id read from
     * TransactionToken on each call.
     */
    override fun downloadDataWith(input: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = input as DiscoverMoreStylesSimilarRoomsParams
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(
                DiscoverMoreStylesQuery(params.photoId, params.filters)
            ),
            "427dd44b9771d60025498bc467c8e44e",
            trackingInfo.transactionId
        )
    }

    /**
     * Gives the error transformer the tag, package name and message constants and the photo id map
     * from toQueryParams, e.g. photoId 42 gives disc_more_styles_query_photo_id to "42". The same
     * cast rule applies here.
     */
    override fun responseTransformer(input: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = input as DiscoverMoreStylesSimilarRoomsParams

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            params.toQueryParams()
        )
    }

    /**
     * MSG is built at compile time from TAG, so it reads "Error during
     * DiscoverMoreStylesSimilarRoomsGetter".
     */
    companion object {
        private const val MEASUREMENT_NAME = "DiscoverMoreStylesSimilarRoomsGQLRepository"
        private const val TAG = "DiscoverMoreStylesSimilarRoomsGetter"
        private const val MSG = "Error during $TAG"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
    }
}
