package valrivia.requests

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.network.errors.GraphQLErrorTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import valrivia.params.ValriViaReviewTranslationQueryParams
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import l2.b.a0
import l2.b.v

/**
 * Request that fetches a review translation through GraphQL.
 */
class ValriViaReviewTranslationQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest(performanceManager) {

    /**
     * Supplied by the caller, so this request can be measured against whichever screen issues it.
     */
    override val measurementScreenName = performanceMeasurementScreen

    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(param: RequestKey): v<*> {
        // Throws ClassCastException unless given ValriViaReviewTranslationQueryParams.
        param as ValriViaReviewTranslationQueryParams
        // The query goes out as a persisted request, and its hash is also passed separately
        // alongside transactionId.
        val persistedRequest = PersistedQueryRequest(param.graphQLQuery)

        return graphQLRequests.wrappedGraphQL(persistedRequest, param.graphQLQuery.hash, param.transactionId)
    }

    override fun responseTransformer(param: RequestKey): a0<*, *> {
        param as ValriViaReviewTranslationQueryParams
        return GraphQLErrorTransformer(
            TAG,
            PACKAGE_NAME,
            ERROR_MSG,
            param.toMap()
        )
    }

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.reviews.valrivia.requestGetter"
        private const val TAG = "ValriViaReviewTranslationQueryGetter"
        /**
         * Resolves to "ValriViaReviewTranslationQueryGetter error".
         */
        private const val ERROR_MSG = TAG + " error"
        private const val MEASUREMENT_NAME = "CustomerReviewPhotoRepository"
    }
}
