/*
 * Sends a persisted FavoritesListQuery for a single SKU through the injected GraphQLRequests and
 * measures it under the idea board screen. The key given to downloadDataWith and
 * responseTransformer must be a FavoritedListsRequestParams; the first wraps its sku in a
 * one-element list, the second builds a GraphQL error transformer that is given the key's query
 * params.
 */
package listservice.request

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.FavoritesListQuery
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Get Favorites Data from Server
 */
class FavoritedListsRequestGetter constructor(
    private val graphQLRequests: GraphQLRequests,
    private val transactionId: String,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    /**
     * Computed on each access, so referring to the later-declared measurementScreenName works once
     * construction has finished.
     */
    override val measurementCategory: PerformanceScreen get() = measurementScreenName
    override val measurementName: String = MEASUREMENT_NAME
    private val measurementScreenName = PerformanceScreen.IDEA_BOARD

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> = run {
        // A key of another type throws ClassCastException.
        val params = requestKey as FavoritedListsRequestParams

        val favoritesListQuery = FavoritesListQuery(listOf(params.sku))
        // Unlike the customer lists call, no page type is passed; only the query, the fixed string
        // and the constructor's transaction id.
        graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(favoritesListQuery),
            "cf91217d3de62f57c4cad16ffaf03bb4",
            transactionId
        )
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> = run {
        val params = requestKey as FavoritedListsRequestParams
        AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            params.getQueryParams(),
            true
        )
    }

    companion object {
        private const val TAG = "FavoritedListsRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.listservice.network"
        private const val ERROR_MESSAGE = "Error during $TAG"
        private const val MEASUREMENT_NAME = "BrareFenBottomSheetModule"
    }
}
