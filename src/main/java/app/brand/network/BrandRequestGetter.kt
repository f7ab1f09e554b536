/*
 * Fetches a brand page through the GraphQL network calls. The request key is cast to
 * BrandRequestParams, turned into a BrandPageQuery and sent with that query's hash and the
 * transaction id. The response then passes through an error transformer built from this class's
 * constants and the key's offset and limit. The fixed measurement name and screen are exposed
 * through the base request's overrides.
 */
package app.brand.network

import app.brand.query.BrandPageQuery
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * An instance of DataRequest that responds to requests for a specific Brand.
 */
class BrandRequestGetter(private val graphQLRequests: GraphQLRequests, private val trackingInfo: TransactionToken, performanceManager: PerformanceManager) :
    AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    private val measurementScreenName: PerformanceScreen = PerformanceScreen.BRAND_LANDING_PAGE

    override fun downloadDataWith(key: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        // Any RequestKey other than BrandRequestParams throws ClassCastException here, before any
        // request is made.
        val brandRequestParams = key as BrandRequestParams
        val brandPageQuery = BrandPageQuery(
            brandRequestParams.brandsInput,
            brandRequestParams.allowedComponents,
            brandRequestParams.pagination
        )
        // The query object goes out wrapped as a persisted query, with its hash passed as a
        // separate argument; the transaction id comes from the token given at construction.
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(brandPageQuery),
            brandPageQuery.hash,
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(key: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // Same cast as in downloadDataWith; it must succeed here too.
        val brandRequestParams = key as BrandRequestParams
        // The key's offset and limit reach the transformer as a string map, next to this class's
        // tag, package name and message, and the type argument matches the GraphQLResponse this
        // request downloads.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            brandRequestParams.paginationParams
        )
    }

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName: String
        get() = MEASUREMENT_NAME

    companion object {
        private const val MEASUREMENT_NAME = "BrandRepository"
        private const val TAG = "BrandRequestGetter"
        private const val MSG = "Error during BrandRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.brandlandingpages.network"
    }
}
