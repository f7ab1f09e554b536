/*
 * Runs the network request for a product's warranty data. The request's sku and option ids become
 * a persisted GraphQL WarrantyQuery, sent through GraphQLRequests with the current transaction id.
 * Each response goes through a GraphQL error transformer that is given the request's map for
 * context. The base request class uses the PDP category and measurement name for performance
 * tracking, and it uses buildKey to tell requests apart.
 */
package app.pdp.warranty

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.WarrantyQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PDPWarrantyGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<PDPFetchWarrantyParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    override val measurementName: String = MEASUREMENT_NAME

    /**
     * The key is the measurement name plus the params hashCode. Equal sku and option lists give
     * the same key, and different params could share one if their hashes collide.
     */
    override fun buildKey(param: PDPFetchWarrantyParams): String = "$MEASUREMENT_NAME${param.hashCode()}"

    override fun downloadDataWith(request: PDPFetchWarrantyParams): Single<Response<WFResponse<GraphQLResponse>>> {
        val warrantyGraphQLQuery = WarrantyQuery(
            sku = request.sku,
            selectedOptionIds = request.selectedOptionIds.map { it.toInt() }
        )

        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(warrantyGraphQLQuery),
            "a83b1f510e42c0939dd39fe14d017271",
            trackingInfo.transactionId
        )
    }

    /**
     * Runs once per request, so any logged error carries that request's sku and joined option ids.
     */
    override fun responseTransformer(request: PDPFetchWarrantyParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> =
        AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            request.toMap()
        )

    companion object {
        private const val TAG = "PDPWarrantyGetter"
        private const val PACKAGE_NAME = "com.example.pdp.newarch.impl.warranty"
        private const val MEASUREMENT_NAME = "PDPWarrantyGetter"
        private const val MSG = "Error during PDPWarrantyGetter"
    }
}
