package favorites.fetch

import app.tracking.TransactionToken
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.errors.GraphQLErrorTransformer
import favorites.params.GetLegacyFavoriteItemsParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.graphql.FavoritesListQuery
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

/**
 * Makes a GraphQL call to get the legacy favorites of the given SKUs.
 */
class LegacyFavoriteItemsFetcher(
        /**
         * GraphQL requesting client.
         */
        private val graphQLRequests: GraphQLRequests,
        /**
         * Supplies the transaction ID to use with the GraphQL calls.
         */
        private val trackingInfo: TransactionToken,
        /**
         * Performance Manager to use fetching data.
         */
        performanceManager: PerformanceManager) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {
    /**
     * Gets the name used to track how long this fetch takes.
     */
    override val measurementName: String = "fetchFavoritesProductData"
    /**
     * Performance Screen to use when tracking the measurement.
     */
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    /**
     * Only GetLegacyFavoriteItemsParams is accepted; any other key fails the cast with
     * ClassCastException. The SKUs go out as a persisted GraphQL query tagged with the current
     * transaction ID.
     */
    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        param as GetLegacyFavoriteItemsParams
        val query = FavoritesListQuery(param.skus)
        return graphQLRequests.wrappedGraphQL(
                PersistedQueryRequest(query),
                "cf91217d3de62f57c4cad16ffaf03bb4",
                trackingInfo.transactionId)
    }

    /**
     * GraphQL errors are reported with this tag, package and message, plus the comma-joined SKU
     * map for context.
     */
    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        param as GetLegacyFavoriteItemsParams
        return GraphQLErrorTransformer("PDPLegacyFavoriteItemsGetter", "com.eldaza.pdp.sections.common.favorites.network", "Error during PDPLegacyFavoriteItemsGetter", param.toRequestMap())
    }

    /**
     * These values repeat the literals passed to the error transformer and measurement name; keep
     * them matching when either side changes.
     */
    companion object {
        private const val TAG = "PDPLegacyFavoriteItemsGetter"
        private const val MSG = "Error during $TAG"
        private const val PACKAGE_NAME = "com.eldaza.pdp.sections.common.favorites.network"
        private const val MEASUREMENT_NAME = "fetchFavoritesProductData"
    }
}
