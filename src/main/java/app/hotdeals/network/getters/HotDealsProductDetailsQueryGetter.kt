/*
 * Fetches full product details for a SKU under a chosen option configuration. It uses the same
 * ProductDetailsQuery and persisted literal as HotDealsProductQueryGetter. downloadDataWith casts
 * the key to HotDealsProductDetailsQueryParams, builds the query from its sku, optionIds and
 * currentQuantity, and sends it with the current transaction id. responseTransformer casts the key
 * again and wraps its request map in an AbstractGraphQLErrorTransformer. A key of any other type
 * throws ClassCastException in either method.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.hotdeals.network.query.ProductDetailsQuery
import app.hotdeals.params.HotDealsProductDetailsQueryParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.WFResponse

class HotDealsProductDetailsQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsProductDetailsQueryGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
        /**
         * This value is passed as numCAVProducts, so customers_also_viewed in the query text
         * becomes first: 0 and this getter asks for no customers-also-viewed entries.
         */
        const val EMPTY_CAV = 0
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductDetailsQueryParams
        // currentQuantity fills $quantity, which prices the main product through quantityPrice;
        // for example, 2 gives quantityPrice(quantity: 2). optionIds fill the configuration's
        // options.
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(
                ProductDetailsQuery(params.sku, params.optionIds, EMPTY_CAV, params.currentQuantity)), "58c41c60dad657bae1187ccdf202c13a", trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductDetailsQueryParams
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
