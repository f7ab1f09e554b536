/*
 * Sends a persisted GraphQL request to the /graphql endpoint under the configured base URL and
 * returns the reply as a Single. Each reply passes through GraphQlErrorInterceptor before it
 * reaches the caller.
 */
package d.a.p3.graphql

import com.eldaza.calmetia.graphql.GraphQLRequests
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.livedata.GraphQlErrorInterceptor
import app.payments.res.TrackingInfo
import d.a.calmetia.di.NetworkingConfig
import io.reactivex.Single

class PaymentOptionsRepository(
    private val graphQLRequests: GraphQLRequests,
    private val graphQLRequestFactory: GraphQLRequestFactory,
    private val trackingInfo: TrackingInfo,
    networking: NetworkingConfig
) {

    private val secureGraphqlUrl = "${networking.baseUrl}$GRAPHQL_BASE_ENDPOINT"

    fun fetchPaymentOptions(query: GraphQlRequest): Single<GraphQLResponse> {
        val request = PersistedQueryRequest(query)
        // Sends the request with a fixed hash and the current transaction id; singleOrError fails
        // the Single if the stream ends empty or emits more than one item.
        return graphQLRequests.graphQLCustomUrl(
            secureGraphqlUrl,
            request,
            // persisted query hash
            "43858db979889caf4eb3e97f0238b315",
            trackingInfo.transactionId,
            true,
            "json")
            .map(GraphQlErrorInterceptor.INSTANCE)
            .singleOrError()
    }

    companion object {
        private const val GRAPHQL_BASE_ENDPOINT = "/graphql"
    }
}
