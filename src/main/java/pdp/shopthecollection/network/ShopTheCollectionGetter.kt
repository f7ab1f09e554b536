/*
 * Loads shop-the-collection data for one SKU through a persisted GraphQL query, as a data request
 * whose base class receives the PerformanceManager together with this class's measurement name and
 * PDP category. downloadDataWith builds and sends the call, and responseTransformer wraps GraphQL
 * errors for the same key. Both methods cast their key, so only ShopTheCollectionParams may be
 * passed in.
 */
package pdp.shopthecollection.network

import app.tracking.TransactionToken
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import d.a.z.tb.bundle.ShopTheCollectionParams
import pdp.shopthecollection.query.ShopTheCollectionQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.graphql.input.PersistedQueryRequest
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * Fetches shop the collection data through a persisted GraphQL query
 */
class ShopTheCollectionGetter(
        private val graphQLRequests: GraphQLRequests,
        private val trackingInfo: TransactionToken,
        performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    companion object {
        /**
         * Package name, tag and message all go to the GraphQL error transformer; the tag also
         * serves as the measurement name.
         */
        private const val PACKAGE_NAME = "com.eldaza.pdp.shopthecollection.network"

        private const val TAG = "PDPShopTheCollectionGetter"
        private const val MSG = "Error during PDPShopTheCollectionGetter"
        private const val MEASUREMENT_NAME = TAG
    }

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.PDP

    override fun downloadDataWith(input: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {

        // Any RequestKey other than ShopTheCollectionParams throws ClassCastException here, before
        // any request is sent.
        val requestParams = input as ShopTheCollectionParams
        val query = ShopTheCollectionQuery(
                sku = requestParams.sku
        )

        // The persisted query's fixed hash is sent with the current transaction id from the
        // tracking token.
        return graphQLRequests.wrappedGraphQL(
                PersistedQueryRequest(query),
                "e31a3ed7345c733b23ec91d7d9fa9e84",
                trackingInfo.transactionId
        )
    }

    override fun responseTransformer(input: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // Same cast as in downloadDataWith; the params' toMap gives the error transformer a single
        // sku entry as context.
        val params = input as ShopTheCollectionParams

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, params.toMap())
    }
}
