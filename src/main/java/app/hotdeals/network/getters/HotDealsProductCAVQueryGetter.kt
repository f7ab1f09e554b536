/*
 * Loads the customers-also-viewed products for one SKU through a persisted GraphQL query.
 * downloadDataWith casts the key to HotDealsProductCavQueryParams, wraps a ProductCavQuery in a
 * PersistedQueryRequest and sends it through graphQLRequests with the current transaction id.
 * responseTransformer casts the same key again and builds an AbstractGraphQLErrorTransformer from
 * its request map. Both overrides need a HotDealsProductCavQueryParams key, because any other
 * RequestKey throws ClassCastException at the cast.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.hotdeals.network.query.ProductCavQuery
import app.hotdeals.params.HotDealsProductCavQueryParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.WFResponse

class HotDealsProductCAVQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsProductCAVQueryGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        /**
         * Every hot-deals getter here uses this measurement name and the SUPERBROWSEHOTDEALS
         * category, so they all report under one name.
         */
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductCavQueryParams
        // The second argument is the same literal that ProductCavQuery returns as its hash.
        // params.cavLength becomes numCAVProducts, which is the count asked of
        // customers_also_viewed; for example, 8 gives first: 8.
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(
                ProductCavQuery(params.sku, params.cavLength, params.quantity)), "6a5ba453ea39f96332c5fee7d53f5fa2", trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductCavQueryParams
        // TAG, PACKAGE_NAME and MSG go to the transformer along with this key's request map, so
        // the transformer holds the inputs of this request.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
