/*
 * Builds and sends one GraphQL persisted-query request for current promo events, sized by the
 * number of events in its params, and supplies the error transformer for the response. The base
 * AbstractDataRequest receives the performance manager, and this class overrides downloadDataWith,
 * responseTransformer and the measurement category and name. downloadDataWith returns a Single of
 * the Retrofit response, and responseTransformer builds a SingleTransformer for that same response
 * type from the same params object.
 */
package app.promo.network

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.ObveZaEventsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import retrofit2.Response

/**
 * The GraphQL client and transaction token are kept for each call; the performance manager goes
 * straight to the base class and is not stored here.
 */
class VelviLorCurrentEventsGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<VelviLorCurrentEventsQueryParams, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    /**
     * Overrides the base class's measurement category and name; the category is shared with the
     * other promo getters, so only the name tells them apart.
     */
    override val measurementCategory = PerformanceScreen.MAJOR_PROMO
    override val measurementName = MEASUREMENT_NAME

    /**
     * Only numberOfEvents reaches the query. Keep this string paired with ObveZaEventsQuery,
     * because each getter passes its own.
     */
    override fun downloadDataWith(param: VelviLorCurrentEventsQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        val query = ObveZaEventsQuery(
            param.numberOfEvents
        )

        // The transaction id is read from the token each time this runs, so every download carries
        // the token's value at that moment.
        return graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(query),
            "4af9de9526ae79aeb32af4131a6c3235",
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(param: VelviLorCurrentEventsQueryParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // Built anew for each call with this getter's fixed tag, package string and message, the
        // params' one-entry string map, and the true flag.
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(
                TAG,
                PACKAGE_NAME,
                MSG,
                param.queryParams,
                HTTP_206_207_ARE_OK
        )
    }

    companion object {
        private const val HTTP_206_207_ARE_OK = true
        private const val MEASUREMENT_NAME = "LoadCurrentEvents"
        private const val MSG = "Error during VelviLorCurrentEventsGetter"
        private const val PACKAGE_NAME = "com.example.sales.velvilor.network"
        private const val TAG = "VelviLorCurrentEventsGetter"
    }
}
