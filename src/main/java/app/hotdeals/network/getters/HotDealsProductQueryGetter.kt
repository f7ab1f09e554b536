/*
 * Loads a product's details together with its customers-also-viewed list, starting from the
 * options it opens with. It shares ProductDetailsQuery and the persisted literal with
 * HotDealsProductDetailsQueryGetter, but it fills all four query inputs from
 * HotDealsProductQueryParams instead of fixing the CAV count at zero. downloadDataWith sends the
 * wrapped query with the current transaction id. responseTransformer builds an
 * AbstractGraphQLErrorTransformer from the same key's request map. Both methods cast the key and
 * throw ClassCastException for any other RequestKey type.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.hotdeals.network.query.ProductDetailsQuery
import app.hotdeals.params.HotDealsProductQueryParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.WFResponse

class HotDealsProductQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsProductQueryGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductQueryParams
        // initialOptions fills $options inside configuration. cavLength fills $numCAVProducts, so
        // a value of 6 becomes customers_also_viewed(first: 6). quantity fills $quantity for the
        // main product's quantityPrice.
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(
                ProductDetailsQuery(params.sku, params.initialOptions, params.cavLength, params.quantity)), "58c41c60dad657bae1187ccdf202c13a", trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductQueryParams
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
