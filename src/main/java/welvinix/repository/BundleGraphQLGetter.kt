/*
 * Fetches an event's bundled pricing promotion as a persisted GraphQL query and adds
 * bundle-specific context to errors. downloadDataWith and responseTransformer supply the network
 * call and the error handling for the base request class, which also gets the performance manager
 * and the measurement name and category.
 */
package welvinix.repository

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import retrofit2.Response
import io.reactivex.SingleTransformer
import io.reactivex.Single

internal class BundleGraphQLGetter(
    private val graphQLRequests: GraphQLRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<BundleQueryParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override fun downloadDataWith(input: BundleQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // The event query is wrapped in a persisted request and sent with the fixed hash and the
        // input's transaction id. BundleQueryParams.toQueryParams holds the same hash, so the two
        // must change together.
        val queryString = PersistedQueryRequest<GraphQlRequest>(input.eventBrowseBundledPromotionQuery)
        // persisted hash of the bundle promotion query
        return graphQLRequests.wrappedGraphQL(queryString, "776f02383e2e5c39c45722741c8704aa", input.transactionId)
    }

    override fun responseTransformer(
        input: BundleQueryParams
    ): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // Errors are reported with this class's tag, package name and message, plus the query hash
        // and text from the input.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            input.toQueryParams()
        )
    }

    override val measurementName: String
        get() = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.DAILY_SALES_EVENT

    companion object {
        private const val TAG = "BundleGraphQLRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.welvinix.repository"
        private const val MSG = "Error during BundleGraphQLGetter"
        private const val MEASUREMENT_NAME = "DailySaleEventGQLRepository"
    }
}
