package pdp.data

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.RelatedItemsCrossSellQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v
import scribe.page.TrackablePage

class PDPRelatedItemsRequester(
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(wfPerformanceManager) {
    companion object {
        private const val TAG = "PDPRelatedItemsRequester"
        private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.network"
        private const val MESSAGE = "Error downloading related items data"
        private const val MEASUREMENT_NAME = TAG
    }

    override val measurementScreenName = PerformanceScreen.PDP
    override val measurementName = MEASUREMENT_NAME

    /**
     * The cast throws ClassCastException for any other RequestKey. Only the sku is sent; related
     * items do not depend on selected options.
     */
    override fun downloadDataWith(key: RequestKey): v<*> {
        key as PDPRelatedItemsRequestParams

        return graphQLRequests.wrappedGraphQL(
            request = PersistedQueryRequest(RelatedItemsCrossSellQuery(productId = key.sku)),
            queryId = "c19311cd3ce7ae0d3d54421371006301",
            trackingId = scribeTracker.transactionId
        )
    }

    /**
     * Unlike the other getters, no trailing flag is passed, so the transformer's default is used.
     * Error params carry only the sku.
     */
    override fun responseTransformer(key: RequestKey): a0<*, *> {
        key as PDPRelatedItemsRequestParams

        return AbstractGraphQLErrorTransformer(
            tag = TAG,
            packageName = PACKAGE_NAME,
            message = MESSAGE,
            params = key.toParams()
        )
    }
}
