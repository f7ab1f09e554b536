/*
 * Sends persisted GraphQL queries to the secure domain's /graphql endpoint. Each request carries
 * the query hash and the transaction id. The response body comes back as a Single.
 */
package app.payment

import app.graphql.base.failOnErrors
import app.graphql.input.GraphQlRequest as GraphQLQuery
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.network.NetworkConfig
import app.network.NetworkConfig2
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single

class SecureGraphqlClient(
    private val graphQLRequests: GraphQLRequests,
    networkConfig: NetworkConfig2,
    private val trackingInfo: TransactionToken
) {
    /**
     * The cast throws ClassCastException at construction if the injected NetworkConfig2 is not
     * also a NetworkConfig.
     */
    private val secureGraphqlUrl = (networkConfig as NetworkConfig).secureDomain + GRAPHQL_BASE_ENDPOINT

    fun executeQuery(query: GraphQLQuery): Single<GraphQLResponse?> {
        val request = GraphQLRequest(query)

        // failOnErrors runs before the response is unwrapped. singleOrError then fails the Single
        // if the stream completes empty or emits more than one item.
        return graphQLRequests
            .graphQLCustomUrl(
                secureGraphqlUrl,
                request,
                query.hash,
                trackingInfo.transactionId,
                true,
                "json"
            )
            .failOnErrors()
            .map { it.response }
            .singleOrError()
    }

    companion object {
        private const val GRAPHQL_BASE_ENDPOINT = "/graphql"
    }
}
