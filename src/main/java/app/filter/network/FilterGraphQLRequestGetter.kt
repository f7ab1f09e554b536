/*
 * Fetches filter data through a persisted GraphQL query as one kind of AbstractDataRequest.
 * downloadDataWith casts the request key to FilterQueryParams and sends the query, its hash and
 * the token's transaction id. responseTransformer wraps the response in an
 * AbstractGraphQLErrorTransformer that gets fixed tag, package and message strings plus the
 * query's hash and text. The measurement properties report the screen passed at construction and a
 * fixed name.
 */
package app.filter.network

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.filter.params.FilterQueryParams
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

class FilterGraphQLRequestGetter constructor(private val graphQLRequests: GraphQLRequests, performanceManager: PerformanceManager,
                                             private val trackingInfo: TransactionToken, performanceMeasurementScreen: PerformanceScreen) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(performanceManager) {

    /**
     * Declared nullable, yet init sets it from a non-null parameter, so the !! in
     * measurementCategory cannot fail.
     */
    private val measurementScreenName: PerformanceScreen?

    init {
        this.measurementScreenName = performanceMeasurementScreen
    }

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        // Any RequestKey other than FilterQueryParams throws ClassCastException here.
        val filterParams = requestKey as FilterQueryParams
        val persistedQueryRequest = PersistedQueryRequest(filterParams.graphQLQuery)
        return graphQLRequests.wrappedGraphQL(persistedQueryRequest, filterParams.graphQLQuery.hash, trackingInfo.transactionId)
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        val filterParams = requestKey as FilterQueryParams
        // A new transformer is built on each call, with the key's map, so failures carry the query
        // hash and text.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG,
            filterParams.toQueryMap())
    }

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName!!

    override val measurementName: String
        get() = MEASUREMENT_NAME

    companion object {
        private val TAG = "FilterGraphQLRequestGetter"
        private val MEASUREMENT_NAME = "MoreFiltersGraphQLRepository"
        private val PACKAGE_NAME = "com.example.browse.filter.network"
        private val MSG = "Error during Filter GraphQLRequestGetter"
    }

}
