/*
 * Fetches favorite-board items for a list of SKUs through a persisted GraphQL query, as a timed
 * data request. It fills in the AbstractDataRequest hooks with a measurement name, the
 * STL_HEART_BOARDS screen category, a download and an error transformer. The PerformanceManager is
 * only passed on to the base class.
 */
package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.FavoritesListQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class HeartBoardsItemsRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,

    ) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String
        get() = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.STL_HEART_BOARDS

    /**
     * Casts the key to HeartBoardsItemsParams, so other key types throw ClassCastException. It
     * then sends FavoritesListQuery with the SKU list, the same hash literal that query reports,
     * and the current transaction id.
     */
    override fun downloadDataWith(input: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = input as HeartBoardsItemsParams
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(
                FavoritesListQuery(params.skuList)
            ),
            "cf91217d3de62f57c4cad16ffaf03bb4",
            trackingInfo.transactionId
        )
    }

    /**
     * Unlike the photo repositories, this passes an empty map as query params, so the transformer
     * gets no values from the key. The cast still throws for a key of another type.
     */
    override fun responseTransformer(input: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = input as HeartBoardsItemsParams

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            emptyMap()
        )
    }

    /**
     * MEASUREMENT_NAME matches the class name, and MSG reads "Error during
     * HeartBoardsItemsGetter".
     */
    companion object {
        private const val MEASUREMENT_NAME = "HeartBoardsItemsRepository"
        private const val TAG = "HeartBoardsItemsGetter"
        private const val MSG = "Error during $TAG"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
    }
}
