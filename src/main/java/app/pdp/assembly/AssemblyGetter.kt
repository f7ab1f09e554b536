package app.pdp.assembly

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.pdp.query.AssembliesQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

private const val MEASUREMENT_NAME = "PDPAssemblyGetter"
private const val MESSAGE = "Error during PDPAssemblyGetter"
private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.assembly"

/**
 * Handles the network call for fetching assembly details.
 *
 * This class is responsible for performing GraphQL requests to retrieve assembly information
 * based on the product SKU and selected option IDs. It provides the cache key and error handling,
 * and uses the `GraphQLRequests` service to fetch the data.
 */
class AssemblyGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<FetchAssemblyParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    /**
     * Equal params give equal keys, because FetchAssemblyParams hashes only sku and
     * selectedOptionIds.
     */
    override fun buildKey(params: FetchAssemblyParams): String {
        return "$TAG${params.hashCode()}"
    }

    /**
     * Main logic for fetching assembly data via GraphQL.
     *
     * @param params Contains data needed to perform the query.
     * @return A [Single] containing the network response.
     */
    override fun downloadDataWith(
        params: FetchAssemblyParams
    ): Single<Response<WFResponse<GraphQLResponse>>> {
        val sku = params.sku
        // Each Long option id is narrowed with toInt() before it goes into the query.
        val selectedOptionIds = params.selectedOptionIds.map { it.toInt() }

        val assembliesRequest = AssembliesQuery(sku, selectedOptionIds)

        // Sends a persisted query: the request, a fixed hash string and the transaction id from
        // the tracking token.
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(assembliesRequest),
            "231302fa7f95083ef7d31b8b5d7a7e96",
            trackingInfo.transactionId
        )
    }

    companion object {
        private const val TAG = "PDPAssemblyGetter"
    }

    /**
     * Errors are tagged with this getter's TAG, package and message, and carry params.toMap() so
     * the sku and option ids appear in reports.
     */
    override fun responseTransformer(
        params: FetchAssemblyParams
    ): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MESSAGE,
            params.toMap()
        )
    }
}
