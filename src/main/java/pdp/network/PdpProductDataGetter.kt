/*
 * Fetches product data for a sku and chosen options through a persisted GraphQL query.
 * downloadDataWith builds a ProductQuery from the sku and option ids, wraps it as a
 * PersistedQueryRequest and sends it with a fixed query id and the page tracker's transaction id.
 * responseTransformer wraps the response in a GraphQL error transformer carrying the params' query
 * map, where the options appear as one bracketed string. Unlike the other getters in this package
 * it reports under the PDP_INTERSTITIAL category.
 */
package pdp.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.ProductQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response
import scribe.page.TrackablePage

class PdpProductDataGetter internal constructor(
        private val graphQLRequests: GraphQLRequests,
        private val scribeTracker: TrackablePage,
        performanceManager: PerformanceManager) : AbstractDataRequest<PDPProductDataRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: PDPProductDataRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // The option ids reach the query as a list, not as the string form used in the query map.
        val graphQLProductDataGetter = ProductQuery(param.sku, param.wfProductOptions)
        // persisted query id
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(graphQLProductDataGetter),
                "8e3fa667a1b14cf9c327c4efe3fdfbfe", scribeTracker.transactionId)
    }

    override fun responseTransformer(param: PDPProductDataRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG,
                PACKAGE_NAME, MSG, param.toQueryMap(), true)
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP_INTERSTITIAL

    companion object {

        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MEASUREMENT_NAME = "fetchProductData"
        private const val TAG = "PDPProductDataGetter"
        /**
         * Expands to "Error during PDPProductDataGetter".
         */
        private const val MSG = "Error during $TAG"
    }
}
