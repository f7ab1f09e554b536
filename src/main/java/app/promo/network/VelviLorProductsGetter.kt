/*
 * Sends a products-page GraphQL persisted query for a page number and promo alias, and supplies
 * the matching error transformer for the response. Both overrides take the same params object:
 * downloadDataWith turns it into the query, and responseTransformer passes its two-entry string
 * map to the transformer. The measurement category matches the other promo getters, while the name
 * is its own.
 */
package app.promo.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.MajorPromotionsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

/**
 * Fetches further product pages for a promo alias. Unlike VelviLorGetter, it sends no
 * registry type.
 */
class VelviLorProductsGetter constructor(
        private val graphQLRequests: GraphQLRequests,
        private val trackingInfo: TransactionToken,
        wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<VelviLorProductsQueryParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    override val measurementCategory = PerformanceScreen.MAJOR_PROMO
    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(param: VelviLorProductsQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // The page number and alias pass through unchanged; the caller chooses the page, since
        // nothing here counts or advances pages.
        val query = MajorPromotionsQuery(param.pageNumber, param.promoAlias)

        // The hex string goes with MajorPromotionsQuery and differs from the other getters'
        // strings; the transaction id is read from the token on each call.
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(query),
            "06148bb6483a27c477c5c136485029ef",
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(param: VelviLorProductsQueryParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.queryParams,
            HTTP_206_207_ARE_OK
        )
    }

    companion object {
        private const val HTTP_206_207_ARE_OK = true
        private const val MEASUREMENT_NAME = "LoadMoreProducts"
        private const val MSG = "Error during MajorPromotionsProductsGetter"
        private const val PACKAGE_NAME = "com.example.sales.velvilor.network"
        private const val TAG = "VelviLorProductsGetter"
    }
}
