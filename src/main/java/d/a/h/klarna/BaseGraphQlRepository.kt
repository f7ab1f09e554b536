/*
 * Sends persisted GraphQL requests to the secure domain's GraphQL endpoint and returns each result
 * as an RxJava Single. Subclasses call execute with a query and an adapter. The request is wrapped
 * and sent with the query hash and the tracking transaction id. It runs on the network scheduler,
 * and its result is mapped on the main-thread scheduler.
 */
package d.a.h.klarna

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.graphql.input.GraphQlRequest as GraphQLQuery
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.graphql.base.failOnErrors
import app.network.NetworkConfig2 as GlobalNetworkConfig
import app.tracking.TransactionToken as TrackingInfo
import io.reactivex.Scheduler
import io.reactivex.Single

open class BaseGraphQlRepository(private val graphQLRequests: GraphQLRequests,
                                 networkConfig: GlobalNetworkConfig,
                                 private val networkScheduler: Scheduler,
                                 private val mainThreadScheduler: Scheduler,
                                 private val trackingInfo: TrackingInfo) {
    /**
     * Built once per instance, so a secure domain of D always gives the URL D/graphql.
     */
    private val secureGraphqlUrl = "${networkConfig.secureDomain}$GRAPHQL_BASE_ENDPOINT"

    /**
     * The adapter runs on mainThreadScheduler because map comes after observeOn; singleOrError
     * fails the Single if the stream ends empty or emits more than one item.
     */
    fun <T> execute(request: GraphQLQuery, adapterFunction: (WFResponse<GraphQLResponse>) -> T) : Single<T> =
            graphQLRequests
                    .graphQLCustomUrl(secureGraphqlUrl, GraphQLRequest(request), request.hash, trackingInfo.transactionId, true, "json")
                    .failOnErrors()
                    .subscribeOn(networkScheduler)
                    .observeOn(mainThreadScheduler)
                    .map(adapterFunction)
                    .singleOrError()

    companion object {
        private const val GRAPHQL_BASE_ENDPOINT = "/graphql"
    }
}
