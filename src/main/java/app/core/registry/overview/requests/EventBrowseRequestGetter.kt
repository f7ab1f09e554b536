/*
 * Fetches browse data for one event for the registry overview screen by sending a persisted
 * GraphQL query through BrowseGraphQLRequests. The AbstractDataRequest base is given three things
 * from this class: downloadDataWith, which builds the network Single from the params; a response
 * transformer built from the same params; and a measurement name and category. The event id
 * travels inside the query, while the transaction id sent with the call comes from the injected
 * TransactionToken rather than from the params.
 */
package app.core.registry.overview.requests

import app.browse.selvenor.EventQuery
import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.q.a.params.EventBrowseRequestParams
import com.eldaza.models.retrofit.networkcalls.BrowseGraphQLRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class EventBrowseRequestGetter(
    private val browseRequests: BrowseGraphQLRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<EventBrowseRequestParams, WFResponse<BrowseGraphQLResponse>>(performanceManager) {

    /**
     * Wraps an EVENT-typed EventQuery, turned into a search request, inside a
     * PersistedQueryRequest; the fixed string is passed unchanged as the second argument on every
     * call.
     */
    override fun downloadDataWith(param: EventBrowseRequestParams): Single<Response<WFResponse<BrowseGraphQLResponse>>> =
        browseRequests.wrappedBrowseGraphQL(
            PersistedQueryRequest(
                EventQuery(param.eventId, EventQuery.EventType.EVENT).toSearchRequest()
            ),
            "924b3d3e6e0b781f7c6d14ac420bb4a4",
            trackingInfo.transactionId
        )

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.REGISTRY_OVERVIEW

    /**
     * Errors go through AbstractGraphQLErrorTransformer with this class's tag, package and
     * message, plus the single eventid entry from the params as context.
     */
    override fun responseTransformer(param: EventBrowseRequestParams): SingleTransformer<in Response<WFResponse<BrowseGraphQLResponse>>, out Response<WFResponse<BrowseGraphQLResponse>>> = AbstractGraphQLErrorTransformer(
        TAG,
        PACKAGE_NAME,
        MSG,
        param.toQueryParams()
    )

    companion object {
        private const val MEASUREMENT_NAME = "RegistryOverviewRepository"

        private const val TAG = "EventBrowseRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.overview.network"
        private const val MSG = "Error during event browse request on registry overview"
    }
}
