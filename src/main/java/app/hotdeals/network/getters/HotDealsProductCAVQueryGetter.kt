package app.hotdeals.network.getters

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.hotdeals.network.query.ProductCavQuery
import app.hotdeals.params.HotDealsProductCavQueryParams
import app.ar.util.HelperUtils
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Fetches customers-also-viewed products for one SKU, with params.cavLength as the list size.
 */
class HotDealsProductCAVQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {

    private companion object {
        const val TAG = "HotDealsProductCAVQueryGetter"
        const val PACKAGE_NAME = "com.example.hotdeals.network.getters"
        const val MSG = "Error during $TAG"
        const val MEASUREMENT_NAME = "HotDealsRepository"
    }

    override fun getMeasurementName() = MEASUREMENT_NAME
    override fun getMeasurementCategory() = PerformanceScreen.SUPERBROWSEHOTDEALS

    /**
     * Throws ClassCastException if the key is not a HotDealsProductCavQueryParams.
     */
    override fun buildRequest(key: RequestKey): v<*> {
        val params = key as HotDealsProductCavQueryParams
        // The trailing literal must stay equal to ProductCavQuery.hash; nothing ties the two
        // together in code.
        return HelperUtils.wrappedGraphQLCall(trackingInfo, "trackingInfo.transactionId", graphQLRequests, PersistedQueryRequest(
                ProductCavQuery(params.sku, params.cavLength, params.quantity)), "6a5ba453ea39f96332c5fee7d53f5fa2")
    }

    /**
     * GraphQL getters route errors through AbstractGraphQLErrorTransformer, unlike the REST
     * getters.
     */
    override fun buildErrorSource(key: RequestKey): a0<*> {
        val params = key as HotDealsProductCavQueryParams
        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, params.toRequestMap())
    }
}
