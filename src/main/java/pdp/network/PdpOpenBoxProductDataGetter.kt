/*
 * Fetches a single product's data for the open-box case through a persisted GraphQL query.
 * downloadDataWith builds the query from the sku alone, wraps it as a PersistedQueryRequest and
 * sends it with a fixed query id and the page tracker's transaction id. responseTransformer
 * returns a GraphQL error transformer carrying the sku query map, and the measurement name and PDP
 * category label the request for the base class's PerformanceManager.
 */
package pdp.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.product.query.ProductQuery as OpenBoxProductQuery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single
import retrofit2.Response
import scribe.page.TrackablePage

/**
 * The internal constructor limits creation to this module.
 */
class PdpOpenBoxProductDataGetter internal constructor(
        private val graphQLRequests: GraphQLRequests,
        private val scribeTracker: TrackablePage,
        performanceManager: PerformanceManager) : AbstractDataRequest<PDPOpenBoxProductRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: PDPOpenBoxProductRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // This is the ProductQuery from app.product.query, aliased on import; it is given an empty
        // option list, so only the sku shapes the query.
        val graphQLProductDataGetter = OpenBoxProductQuery(param.sku,
                emptyList())
        // persisted query id
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(graphQLProductDataGetter),
                "65e5a02427b99a06c5d47c35837976d1", scribeTracker.transactionId)
    }

    override fun responseTransformer(param: PDPOpenBoxProductRequestParams) =
        AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG,
                PACKAGE_NAME, MSG, param.toQueryMap(), true)

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    companion object {

        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MEASUREMENT_NAME = "getPDPOPenBox"
        private const val TAG = "PDPOpenBoxProductDataGetter"
        private const val MSG = "Error during $TAG"
    }
}
