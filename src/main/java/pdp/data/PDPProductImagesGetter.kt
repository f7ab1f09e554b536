package pdp.data

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.ProductImagesQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer as a0
import io.reactivex.Single as v
import scribe.page.TrackablePage

class PDPProductImagesGetter(
        private val graphQLRequests: GraphQLRequests,
        private val scribeTracker: TrackablePage,
        performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey>(performanceManager) {
    companion object {
        private const val TAG = "PDPProductImagesGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        private const val MSG = "Error during $TAG"
        private const val MEASUREMENT_NAME = "fetchImagesData"
    }

    override val measurementScreenName = PerformanceScreen.PDP
    override val measurementName = "fetchImagesData"

    override fun downloadDataWith(key: RequestKey): v<*> {
        // Any key other than PDPProductImagesRequestParams throws ClassCastException here. Both
        // sku and selectedOptionIds go into the query, so different option selections make
        // distinct requests.
        key as PDPProductImagesRequestParams
        return graphQLRequests.wrappedGraphQL(
                request = PersistedQueryRequest(
                        ProductImagesQuery(
                                productId = key.sku,
                                selectedOptionIds = key.selectedOptionIds
                        )
                ),
                queryId = "79f8abaaa5b917711534e51b12ce45ee",
                trackingId = scribeTracker.transactionId
        )
    }

    /**
     * A new transformer per key lets failures report this key's sku and option ids. The final true
     * is passed by position, after the named arguments.
     */
    override fun responseTransformer(key: RequestKey): a0<*, *> {
        key as PDPProductImagesRequestParams
        return AbstractGraphQLErrorTransformer(
                tag = TAG,
                packageName = PACKAGE_NAME,
                message = MSG,
                params = key.toParams(),
                true
        )
    }
}
