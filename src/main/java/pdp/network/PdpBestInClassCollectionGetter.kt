/*
 * Loads a product collection through a persisted GraphQL query and supplies the hooks its
 * AbstractDataRequest base needs. downloadDataWith turns the request params into a
 * CollectionsQuery, wraps it as a PersistedQueryRequest and sends it with a fixed query id and the
 * tracker's current transaction id. responseTransformer wraps the response stream in a GraphQL
 * error transformer built from the same params' query map. The measurement name and PDP category
 * label this request for the PerformanceManager handed to the base class.
 */
package pdp.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.CollectionsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single

/**
 * Fetches the frequently bought together collection for a PDP.
 */
class PdpBestInClassCollectionGetter(
        private val graphQLRequests: GraphQLRequests,
        private val tracker: TransactionToken,
        performanceManager: PerformanceManager) : AbstractDataRequest<PDPBestInClassCollectionRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: PDPBestInClassCollectionRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        val collectionsRequest = CollectionsQuery(param.sku, param.feature, param.options)
        // persisted query id
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(collectionsRequest),
                "9963bcee8bd1fd5800d54d07ed5f769a", tracker.transactionId)
    }

    override fun responseTransformer(param: PDPBestInClassCollectionRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // A new transformer is built on each call, so it carries that request's sku and feature.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG,
                PACKAGE_NAME, MSG, param.toQueryMap(), true)
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP

    companion object {

        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MEASUREMENT_NAME = "fetchFrequentlyBoughtTogether"
        private const val TAG = "PDPBestInClassCollectionGetter"
        /**
         * Resolved at compile time to "Error during PDPBestInClassCollectionGetter".
         */
        private const val MSG = "Error during $TAG"
    }

}
