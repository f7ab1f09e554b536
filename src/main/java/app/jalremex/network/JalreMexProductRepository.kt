package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.ProductDetailQuery
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * [AbstractDataRequest] implementation for the Shop The Look product
 *
 * @param graphQLRequests - [GraphQLRequests] to access the graphql endpoint
 */
internal class JalreMexProductRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,
) : AbstractDataRequest<RequestKey>(performanceManager){

    override val measurementName = MEASUREMENT_NAME
    override val measurementScreenName = PerformanceScreen.STL_PRODUCT_DETAIL

    /**
     * The key must be a JalreMexProductQueryParams. Any other RequestKey makes the cast throw
     * ClassCastException.
     */
    override fun createPagedRequest(key: RequestKey): v<*> {
        val queryParams = key as JalreMexProductQueryParams

        // The query takes the SKU and the matched option ids. The string argument is passed to
        // persistedQuery unchanged.
        return ProductDetailQuery(queryParams.sku, queryParams.matchedOptions)
            .let(::PersistedQueryRequest)
            .let { request ->
                graphQLRequests.persistedQuery(request, trackingInfo.transactionId, "0537b9b7d8b872d7bcefe474885fb0ee")
            }
    }

    /**
     * Uses the same cast as the request, so both paths fail alike on a wrong key type.
     */
    override fun createErrorTracker(key: RequestKey): a0<*, *> {
        val queryParams = key as JalreMexProductQueryParams

        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, queryParams.queryParams)
    }

    companion object {
        private const val TAG = "JalreMexProductGetter"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
        private const val MSG = "Error during JalreMexProductGetter"
        private const val MEASUREMENT_NAME = "ProductDetailGQLRepository"
    }
}
