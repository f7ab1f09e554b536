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
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v

/**
 * Fetches shop the collection data through a persisted GraphQL query
 */
class ShopTheCollectionGetter(
        private val graphQLRequests: GraphQLRequests,
        private val trackingInfo: TransactionToken,
        performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.pdp.shopthecollection.network"

        private const val TAG = "PDPShopTheCollectionGetter"
        private const val MSG = "Error during PDPShopTheCollectionGetter"
        /**
         * Reuses TAG so performance measurements and error reports carry the same label.
         */
        private const val MEASUREMENT_NAME = TAG
    }

    override fun getMeasurementName() = MEASUREMENT_NAME
    override fun getMeasurementCategory() = PerformanceScreen.PDP

    override fun downloadDataWith(input: RequestKey): v<Any> {

        // Throws ClassCastException for any RequestKey other than ShopTheCollectionParams.
        val requestParams = input as ShopTheCollectionParams
        val query = ShopTheCollectionQuery(
                sku = requestParams.sku
        )

        // The current transaction id from the tracking token is sent with the persisted query,
        // followed by a fixed string argument.
        return graphQLRequests.wrappedGraphQLCall(
                PersistedQueryRequest(query),
                trackingInfo.transactionId,
                "e31a3ed7345c733b23ec91d7d9fa9e84"
        )
    }

    override fun responseTransformer(input: RequestKey): a0<Any> {
        // Same cast as downloadDataWith; the sku query params are passed to the error transformer
        // with the tag and message.
        val params = input as ShopTheCollectionParams

        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, MSG, params.getQueryParams())
    }
}
