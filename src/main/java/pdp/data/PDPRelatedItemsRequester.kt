/*
 * Requests cross-sell related items for a sku as an AbstractDataRequest keyed by
 * PDPRelatedItemsRequestParams. downloadDataWith sends a persisted RelatedItemsCrossSellQuery
 * through GraphQLRequests, tagged with the page tracker's transaction id. responseTransformer
 * wraps that Single's items in an AbstractGraphQLErrorTransformer that gets the key's sku as
 * params. Timing goes under PerformanceScreen.PDP.
 */
package pdp.data

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.RelatedItemsCrossSellQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

class PDPRelatedItemsRequester(
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<PDPRelatedItemsRequestParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {
    companion object {
        private const val TAG = "PDPRelatedItemsRequester"
        private const val PACKAGE_NAME = "com.eldaza.pdp.newarch.network"
        private const val MESSAGE = "Error downloading related items data"
        /**
         * The measurement name reuses TAG, so timings are recorded as PDPRelatedItemsRequester,
         * and changing TAG also renames the metric.
         */
        private const val MEASUREMENT_NAME = TAG
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP
    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(key: PDPRelatedItemsRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {

        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(RelatedItemsCrossSellQuery(key.sku)),
            "c19311cd3ce7ae0d3d54421371006301",
            scribeTracker.transactionId
        )
    }

    override fun responseTransformer(key: PDPRelatedItemsRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {

        // Only four arguments are passed here, unlike the images and display info getters, which
        // add true. The params map holds just the sku.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MESSAGE, key.toParams())
    }
}
