package pdp.data

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.ProductChemicalWarningQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v
import scribe.page.TrackablePage

class PDPProductDisplayInfoGetter(
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {
    companion object {
        private const val TAG = "PDPProductDisplayInfoGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MSG = "Error during $TAG"
        private const val MEASUREMENT_NAME = "fetchDisplayInfo"
    }

    override val measurementScreenName = PerformanceScreen.PDP
    override val measurementName = "fetchDisplayInfo"

    override fun downloadDataWith(key: RequestKey): v<*> {
        // Any key other than PDPProductDisplayInfoRequestParams throws ClassCastException here;
        // the cast then gives access to sku and selectedOptionIds.
        key as PDPProductDisplayInfoRequestParams
        return graphQLRequests.wrappedGraphQL(
            request = PersistedQueryRequest(
                ProductChemicalWarningQuery(
                    productId = key.sku,
                    selectedOptionIds = key.selectedOptionIds
                )
            ),
            queryId = "8ae670e734fba61dc84253e4c29c59f5",
            trackingId = scribeTracker.transactionId
        )
    }

    /**
     * Built per key so that error reports carry this request's sku and option ids. The trailing
     * true is passed by position after the named arguments.
     */
    override fun responseTransformer(key: RequestKey): a0<*, *> {
        key as PDPProductDisplayInfoRequestParams

        return AbstractGraphQLErrorTransformer(
            tag = TAG,
            packageName = PACKAGE_NAME,
            message = MSG,
            params = key.toParams(),
            true
        )
    }
}
