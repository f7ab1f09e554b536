/*
 * Fetches product display info for the PDP screen as an AbstractDataRequest keyed by
 * PDPProductDisplayInfoRequestParams. downloadDataWith sends a persisted
 * ProductChemicalWarningQuery, built from the key's sku and selected option ids, through
 * GraphQLRequests, tagged with the page tracker's transaction id. responseTransformer builds an
 * AbstractGraphQLErrorTransformer whose input and output match the item type of that Single, so it
 * can be composed onto the download, and it hands the key's params to error handling.
 */
package pdp.data

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.ProductChemicalWarningQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

class PDPProductDisplayInfoGetter(
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    performanceManager: PerformanceManager
) : AbstractDataRequest<PDPProductDisplayInfoRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {
    companion object {
        private const val TAG = "PDPProductDisplayInfoGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MSG = "Error during $TAG"
        private const val MEASUREMENT_NAME = "fetchDisplayInfo"
    }

    /**
     * Timings for this request are filed under the PDP screen with the name fetchDisplayInfo.
     */
    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP
    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(key: PDPProductDisplayInfoRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(ProductChemicalWarningQuery(key.sku, key.selectedOptionIds)),
            "8ae670e734fba61dc84253e4c29c59f5",
            scribeTracker.transactionId
        )
    }

    /**
     * Built per key so that error reports carry this request's sku and option ids.
     */
    override fun responseTransformer(key: PDPProductDisplayInfoRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {

        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, key.toParams(), true)
    }
}
