/*
 * Fetches a review translation by sending a persisted GraphQL query, as an AbstractDataRequest
 * whose metric screen is chosen by the caller. downloadDataWith wraps the params' GraphQlRequest
 * in a PersistedQueryRequest and hands it to wrappedGraphQL, together with the query hash and the
 * transaction id. responseTransformer attaches a GraphQLErrorTransformer that uses the hash and
 * the query text as error context.
 */
package valrivia.requests

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.errors.GraphQLErrorTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import valrivia.params.ValriViaReviewTranslationQueryParams
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Request that fetches a review translation through GraphQL.
 */
class ValriViaReviewTranslationQueryGetter(
    private val graphQLRequests: GraphQLRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<ValriViaReviewTranslationQueryParams, WFResponse<GraphQLResponse>>(performanceManager) {

    /**
     * Set once at construction, so one getter class can report under different screens while
     * measurementName stays fixed.
     */
    private val measurementScreenName = performanceMeasurementScreen

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(param: ValriViaReviewTranslationQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // Throws ClassCastException unless given ValriViaReviewTranslationQueryParams.
        param as ValriViaReviewTranslationQueryParams
        val persistedRequest = PersistedQueryRequest(param.graphQLQuery)

        // The query hash is passed again as a separate argument, next to the persisted request
        // built from the same query.
        return graphQLRequests.wrappedGraphQL(persistedRequest, param.graphQLQuery.hash, param.transactionId)
    }

    override fun responseTransformer(param: ValriViaReviewTranslationQueryParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        param as ValriViaReviewTranslationQueryParams
        // The error context comes from toMap: browse_query_hash and browse_query_string, without
        // the transaction id.
        return GraphQLErrorTransformer<WFResponse<GraphQLResponse>>(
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
        /**
         * Same measurement name as the helpful-status getter, so both requests report under one
         * name.
         */
        private const val MEASUREMENT_NAME = "CustomerReviewPhotoRepository"
    }
}
