/*
 * Fetches out-of-stock visually similar items. downloadDataWith turns the params into a
 * GarnoDorQuery, wraps it as a persisted query and sends it through GraphQLRequests with the
 * tracking token's transaction id. responseTransformer builds an AbstractGraphQLErrorTransformer
 * for the same params and hands it the tag, package name, message and the params' string map. The
 * measurement name and PDP category are supplied to AbstractDataRequest, which also receives the
 * PerformanceManager.
 */
package app.pdp.visuallysimilar.outofstock.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.pdp.visuallysimilar.outofstock.model.VisuallySimilarOutOfStockParams
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import garnodor.query.GarnoDorQuery
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class VisuallySimilarOutOfStockItemsGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<VisuallySimilarOutOfStockParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.PDP

    /**
     * run makes the result of the wrappedGraphQL call the method's return value.
     */
    override fun downloadDataWith(input: VisuallySimilarOutOfStockParams) = run {

        // Params map one-to-one onto the query variables.
        val dataQuery = GarnoDorQuery(
            sku = input.sku, ireId = input.imageResourceId, price = input.productPrice, classId = input.masterClassId)
        val persistedQueryRequest = PersistedQueryRequest<GraphQlRequest>(dataQuery)

        // The hash identifies the persisted query for GarnoDorQuery, so change it together
        // with the query or the request will not match.
        graphQLRequests.wrappedGraphQL(
            graphQLRequest = persistedQueryRequest,
            graphQLHash = "0e04aff3c045cca2ff5df55ea83a2e72",
            transactionId = trackingInfo.transactionId
        )
    }

    /**
     * A new transformer is built on each call, so its params map always matches the request input.
     */
    override fun responseTransformer(input: VisuallySimilarOutOfStockParams) =
        AbstractGraphQLErrorTransformer<GraphQLResponse>(
            tag = TAG,
            packageName = PACKAGE_NAME,
            msg = MSG,
            queryParamsForInfusing = input.toMap()
        )

    /**
     * Fixed strings for error reporting and performance measurement.
     */
    companion object {
        private const val TAG = "PDPVisuallySimilarOutOfStockItemsGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.sections.common.visuallysimilaroutofstock.network"
        private const val MSG = "Error during PDPVisuallySimilarSimilarItemsGetter"
        private const val MEASUREMENT_NAME = "fetchVisuallySimilarItems"
    }
}
