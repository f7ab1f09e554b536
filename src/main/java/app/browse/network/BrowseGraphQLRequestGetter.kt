/*
 * Fetches browse results through a persisted GraphQL query, filling the hooks that
 * AbstractDataRequest calls for a BrowseQueryParams. The key comes from the params' wrapper, and
 * the download sends that wrapper through BrowseGraphQLRequests. The response passes through a
 * GraphQLErrorTransformer given the same params' query map. Measurements use a fixed name and the
 * screen passed at construction.
 */
package app.browse.network

import browse.query.BrowseQueryParams
import app.data.request.AbstractDataRequest
import app.graphql.errors.GraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.input.GraphQlRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

/**
 * GraphQL request getter for [BrowseQueryParams].
 */
internal class BrowseGraphQLRequestGetter(
    private val browseGraphQLRequests: BrowseGraphQLRequests,
    performanceManager: PerformanceManager,
    performanceMeasurementScreen: PerformanceScreen
) : AbstractDataRequest<BrowseQueryParams, WFResponse<BrowseGraphQLResponse>>(performanceManager) {

    private val measurementScreenName: PerformanceScreen = performanceMeasurementScreen

    override val measurementName: String
        get() = MEASUREMENT_NAME
    /**
     * The screen is supplied by the caller, so one getter type can report its measurements under
     * different screens.
     */
    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    public override fun buildKey(param: BrowseQueryParams): String {
        return param.getWrapperKey()
    }

    /**
     * The wrapper itself is the persisted-query body (its fields become the variables). The query
     * hash and transaction id are passed as separate arguments.
     */
    override fun downloadDataWith(param: BrowseQueryParams): Single<Response<WFResponse<BrowseGraphQLResponse>>> {
        return browseGraphQLRequests.wrappedBrowseGraphQL(
            PersistedQueryRequest<GraphQlRequest>(
                param.browseQueryWrapper
            ),
            param.browseQueryWrapper.hash,
            param.transactionId
        )
    }

    override fun responseTransformer(param: BrowseQueryParams): SingleTransformer<in Response<WFResponse<BrowseGraphQLResponse>>, out Response<WFResponse<BrowseGraphQLResponse>>> {
        // Each call builds a new transformer with this getter's tag, package name and message,
        // plus the query params from this request.
        return GraphQLErrorTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.buildQueryParams()
        )
    }

    companion object {

        private const val TAG = "BrowseGraphQLRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.browse.browse.network"
        private const val MSG = "Error during BrowseGraphQLGetter"
        private const val MEASUREMENT_NAME = "BrowseGraphQLRepository"
    }
}
