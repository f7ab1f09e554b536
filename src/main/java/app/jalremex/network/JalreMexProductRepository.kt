package app.jalremex.network

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.stl.query.ProductDetailQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * [AbstractDataRequest] implementation for the Shop The Look product
 *
 * @param graphQLRequests - [GraphQLRequests] to access the graphql endpoint
 */
internal class JalreMexProductRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager,
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager){

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.STL_PRODUCT_DETAIL

    /**
     * The key must be a JalreMexProductQueryParams. Any other RequestKey makes the cast throw
     * ClassCastException.
     */
    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        val queryParams = key as JalreMexProductQueryParams

        // The query takes the SKU and the matched option ids. The hash is passed to
        // wrappedGraphQL unchanged.
        return ProductDetailQuery(queryParams.sku, queryParams.matchedOptions)
            .let { PersistedQueryRequest<GraphQlRequest>(it) }
            .let { request ->
                graphQLRequests.wrappedGraphQL(request, "0537b9b7d8b872d7bcefe474885fb0ee", trackingInfo.transactionId)
            }
    }

    /**
     * Uses the same cast as the request, so both paths fail alike on a wrong key type.
     */
    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val queryParams = key as JalreMexProductQueryParams

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, queryParams.toMap())
    }

    companion object {
        private const val TAG = "JalreMexProductGetter"
        private const val PACKAGE_NAME = "com.eldaza.jalremex.network"
        private const val MSG = "Error during JalreMexProductGetter"
        private const val MEASUREMENT_NAME = "ProductDetailGQLRepository"
    }
}
