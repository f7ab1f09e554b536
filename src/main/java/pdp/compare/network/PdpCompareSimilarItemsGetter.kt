/*
 * Requests similar items for comparison over GraphQL, keyed by a sku and option ids, as a data
 * request measured under the PDP screen. downloadDataWith sends the query as a Single of the raw
 * Retrofit response; responseTransformer supplies a GraphQL error transformer labelled with the
 * companion constants and the input's map.
 */
package pdp.compare.network

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import d.a.z.va.compare.model.PDPGetCompareSimilarItemsParams
import d.a.z.va.compare.query.CompareSimilarItemsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PdpCompareSimilarItemsGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<PDPGetCompareSimilarItemsParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    /**
     * The measurement name reuses a constant whose text matches the tag's text.
     */
    override val measurementName: String = MEASUREMENT_NAME
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    /**
     * Puts sku and optionIds into the query, and sends it with a fixed string and the tracking
     * transaction id.
     */
    override fun downloadDataWith(input: PDPGetCompareSimilarItemsParams): Single<Response<WFResponse<GraphQLResponse>>> = graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(
                CompareSimilarItemsQuery(
                    input.sku,
                    input.optionIds
                )
            ),
            "17db601c3fbd5e918daec491a557a847",
            trackingInfo.transactionId
    )

    /**
     * The error context gets input.toMap(), so only the sku is attached, not optionIds.
     */
    override fun responseTransformer(input: PDPGetCompareSimilarItemsParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
                TAG,
                PACKAGE_NAME,
                MSG,
                input.toMap()
        )
    }

    /**
     * Fixed labels for the error transformer and the measurement.
     */
    companion object {
        private const val TAG = "PDPCompareSimilarItemsGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.compare.network"
        private const val MEASUREMENT_NAME = "PDPCompareSimilarItemsGetter"
        private const val MSG = "Error during PDPCompareSimilarItemsGetter"
    }
}
