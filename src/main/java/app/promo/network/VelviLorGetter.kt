/*
 * Sends the registry-page GraphQL persisted query built from a page number, promo alias and
 * registry type, and builds the error transformer for its response. It has the same shape as the
 * other getters in this package: the base class gets the performance manager, downloadDataWith
 * wraps the query with a fixed hex string and the transaction id, and responseTransformer passes
 * on the params' string map.
 */
package app.promo.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.MajorPromotionsRegistryQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

class VelviLorGetter(
        private val graphQLRequests: GraphQLRequests,
        private val trackingInfo: TransactionToken,
        wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<VelviLorQueryParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    override val measurementCategory = PerformanceScreen.MAJOR_PROMO
    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(param: VelviLorQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // The constructor call is positional and pageNumber and registryType are both Int, so
        // swapping those two would still compile but send the wrong values.
        val query = MajorPromotionsRegistryQuery(param.pageNumber, param.promoAlias, param.registryType)

        // The hex string goes with MajorPromotionsRegistryQuery and differs from the other
        // getters' strings.
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(query),
            "b7dc61bf23e74593d27f86309597bb25",
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(param: VelviLorQueryParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // The map passed here has three entries, one for each field of VelviLorQueryParams.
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
        private const val MEASUREMENT_NAME = "LoadMajorPromo"
        private const val MSG = "Error during MajorPromotionsGetter"
        private const val PACKAGE_NAME = "com.example.sales.velvilor.network"
        private const val TAG = "VelviLorGetter"
    }
}
