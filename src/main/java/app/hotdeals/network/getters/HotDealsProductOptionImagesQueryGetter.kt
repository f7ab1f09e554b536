/*
 * Requests a product's image tray as it looks with a given set of selected options.
 * downloadDataWith casts the key to HotDealsProductOptionImagesQueryParams, builds a
 * ProductOptionImagesQuery from its sku and optionIds, wraps it in a PersistedQueryRequest and
 * sends it through graphQLRequests with the live transaction id. responseTransformer casts the
 * same key and returns an AbstractGraphQLErrorTransformer over its request map. A key of another
 * type therefore throws ClassCastException in both methods.
 */
package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.hotdeals.network.query.ProductOptionImagesQuery
import app.hotdeals.params.HotDealsProductOptionImagesQueryParams
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.WFResponse

class HotDealsProductOptionImagesQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsProductOptionImagesQueryGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.SUPERBROWSEHOTDEALS

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductOptionImagesQueryParams
        // The literal matches ProductOptionImagesQuery.hash. Only sku and optionIds are needed,
        // because this query asks for no prices, quantities or customers-also-viewed products.
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(
                ProductOptionImagesQuery(params.sku, params.optionIds)), "cb192b4ac98323d292b099ae489f3511", trackingInfo.transactionId)
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val params = key as HotDealsProductOptionImagesQueryParams
        // Each call builds a new transformer tied to this key's request map, so no transformer is
        // shared between requests.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
