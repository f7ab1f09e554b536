/*
 * Fetches product image data for the PDP screen as an AbstractDataRequest keyed by
 * PDPProductImagesRequestParams. downloadDataWith sends a persisted ProductImagesQuery through
 * GraphQLRequests with the page tracker's transaction id. responseTransformer builds an
 * AbstractGraphQLErrorTransformer whose input and output type matches that Single's item, so it
 * can be composed onto the download. Timing is reported under PerformanceScreen.PDP with the name
 * fetchImagesData.
 */
package pdp.data

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.ProductImagesQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import scribe.page.TrackablePage
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

class PDPProductImagesGetter(
        private val graphQLRequests: GraphQLRequests,
        private val scribeTracker: TrackablePage,
        performanceManager: PerformanceManager
) : AbstractDataRequest<PDPProductImagesRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {
    companion object {
        private const val TAG = "PDPProductImagesGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.network"
        /**
         * MSG is built from TAG at compile time and reads "Error during PDPProductImagesGetter".
         */
        private const val MSG = "Error during $TAG"
        private const val MEASUREMENT_NAME = "fetchImagesData"
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.PDP
    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(key: PDPProductImagesRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // Both sku and selectedOptionIds go into the query, so different option selections make
        // distinct requests.
        return graphQLRequests.wrappedGraphQL(
                PersistedQueryRequest(ProductImagesQuery(key.sku, key.selectedOptionIds)),
                "79f8abaaa5b917711534e51b12ce45ee",
                scribeTracker.transactionId
        )
    }

    /**
     * A new transformer per key lets failures report this key's sku and option ids.
     */
    override fun responseTransformer(key: PDPProductImagesRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // The arguments match the display info getter's, including the trailing true, while the
        // related items requester leaves that last argument off.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, key.toParams(), true)
    }
}
