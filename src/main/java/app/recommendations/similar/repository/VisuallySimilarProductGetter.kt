/*
 * Fetches visually similar products for one sku as a persisted GraphQL query, built on
 * AbstractDataRequest. It passes the performance manager to AbstractDataRequest and declares the
 * measurement category and name. It supplies the base class with the request Single and a GraphQL
 * error transformer, and includes the tracking token's transaction id in each call.
 */
package app.recommendations.similar.repository

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.recommendations.request.VeldeNixCrossSellQuery
import app.tracking.TransactionToken
import com.eldaza.visualrecommendations.similarrecommendations.VisuallySimilarProductsRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.visualrecommendations.similarrecommendations.network.response.OOSVisuallySimilarCrossSellResponse
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * Retrieves visually similar products for a sku.
 *
 * The request is performed in the [downloadDataWith] function; GraphQL errors are mapped by [responseTransformer].
 */
class VisuallySimilarProductGetter(
    private val graphQLRequests: VisuallySimilarProductsRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<VisuallySimilarProductQueryParams, WFResponse<OOSVisuallySimilarCrossSellResponse>>(performanceManager) {

    companion object {
        /**
         * Package name given to the GraphQL error transformer as part of the error context.
         */
        private const val PACKAGE_NAME = "com.eldaza.visualrecommendations.similarrecommendations.network.request"
        private const val TAG = "VisuallySimilarProductGetter"
        private const val MEASUREMENT_NAME = "VisuallySimilarProductGQLRepository"
        /**
         * Interpolates TAG, so it reads "Error during VisuallySimilarProductGetter".
         */
        private const val MSG = "Error during $TAG"
    }

    override val measurementCategory: PerformanceScreen = PerformanceScreen.VISUALLY_SIMILAR
    override val measurementName: String = MEASUREMENT_NAME

    /**
     * Only the sku from the params goes into the query; the fixed string literal and the
     * transaction id are the call's other two arguments.
     */
    override fun downloadDataWith(param: VisuallySimilarProductQueryParams): Single<Response<WFResponse<OOSVisuallySimilarCrossSellResponse>>> {
        return graphQLRequests.getVisuallySimilarProducts(
                PersistedQueryRequest(VeldeNixCrossSellQuery(param.sku)),
                "a8f42dfd8c0fbbd19ff7f5628963a8ce",
                trackingInfo.transactionId
        )
    }

    /**
     * GraphQL errors are mapped with this class's TAG, PACKAGE_NAME and MSG. param.toMap() is
     * also passed, so the sku travels with the error context.
     */
    override fun responseTransformer(param: VisuallySimilarProductQueryParams): SingleTransformer<in Response<WFResponse<OOSVisuallySimilarCrossSellResponse>>, out Response<WFResponse<OOSVisuallySimilarCrossSellResponse>>> {
        return AbstractGraphQLErrorTransformer<OOSVisuallySimilarCrossSellResponse>(TAG, PACKAGE_NAME, MSG, param.toMap())
    }
}
