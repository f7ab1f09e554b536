/*
 * Downloads PDP product prices through a persisted GraphQL request built from a request key.
 * downloadDataWith builds the query and sends it with the tracking transaction id. A transformer
 * made per request turns failures into GraphQL errors. The measurement name and category are
 * supplied to AbstractDataRequest as overrides.
 */
package app.pricing.calc

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.pdp.query.ProductPricesQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import retrofit2.Response

class PdpProductPricesGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<PDPPriceCalculatorGetProductPricesParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    override fun downloadDataWith(requestKey: PDPPriceCalculatorGetProductPricesParams): io.reactivex.Single<Response<WFResponse<GraphQLResponse>>> {
        // Quantity is fixed at 1 and default options are off. Long::toInt keeps only the low 32
        // bits, so id 2147483648 becomes -2147483648.
        val query = ProductPricesQuery(
            sku = requestKey.sku,
            quantity = DEFAULT_QUANTITY,
            options = requestKey.selectedOptionsIds.map(Long::toInt),
            useDefaultOptions = SHOULD_USE_DEFAULT_OPTIONS
        )

        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(query),
            "541bdf6c700a9e5be46be727dd3f4d2c",
            trackingInfo.transactionId,
        )
    }
    /**
     * Built per request, so its error info carries that request's toMap entries: the sku and the
     * comma-joined option ids.
     */
    override fun responseTransformer(
        requestKey: PDPPriceCalculatorGetProductPricesParams
    ) = AbstractGraphQLErrorTransformer<GraphQLResponse>(
        tag = MEASUREMENT_NAME,
        packageName = PACKAGE_NAME,
        msg = MSG,
        queryParamsForInfusing = requestKey.toMap(),
    )

	/**
	 * Uses the same text as the transformer tag.
	 */
	override val measurementName = MEASUREMENT_NAME

	override val measurementCategory = PerformanceScreen.PDP

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.impl.calculator"
        private const val MSG = "Error during PDPPricesGetter"
        private const val TAG = "PDPPriceCalculatorProductPricesGetter"
        private const val MEASUREMENT_NAME = TAG
        private const val DEFAULT_QUANTITY = 1 // using 1 as default
        private const val SHOULD_USE_DEFAULT_OPTIONS = false
	}
}
