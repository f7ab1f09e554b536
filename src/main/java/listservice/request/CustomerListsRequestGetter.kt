/*
 * Fetches one page of customer lists as a persisted GraphQL query through the injected
 * SFListsGraphQLRequests, with measurements filed under the idea board screen. Both overrides take
 * the same kind of key, which must be a CustomerListsRequestParams: downloadDataWith builds the
 * paginated query from its start page and sends its page type, and responseTransformer wraps the
 * response in a GraphQL error transformer given the key's query params.
 */
package listservice.request

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.CustomerListsQuery
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * A DataRequest is an object that contains all needed to do a full data request
 * All the data necessary to send a request should be defined in this object
 *
 * This class is meant to download the Customer Lists only
 */
class CustomerListsRequestGetter constructor(
    private val sfListsGraphQLRequests: SFListsGraphQLRequests,
    private val transactionId: String,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<SFListsGraphQLResponse>>(performanceManager) {
    /**
     * Body of the request
     */
    inner class Pagination internal constructor(private val offset: Int, private val limit: Int)

    inner class PaginatedRequest internal constructor(private val pagination: Pagination)

    override val measurementName: String = MEASUREMENT_NAME
    /**
     * A getter, so it reads measurementScreenName on each access rather than at construction, even
     * though that field is declared below.
     */
    override val measurementCategory: PerformanceScreen get() = measurementScreenName
    private val measurementScreenName = PerformanceScreen.IDEA_BOARD

    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<SFListsGraphQLResponse>>> = run {
        // Any other RequestKey type throws ClassCastException here.
        val params = requestKey as CustomerListsRequestParams
        // Offset is startPage times 6 and the limit is always 7, whatever pageLength holds; for
        // example startPage 2 gives offset 12 and limit 7.
        val customerListsQuery = CustomerListsQuery(PaginatedRequest(Pagination(params.startPage * 6, 7)))
        // The transaction id comes from the constructor, since the one in the params is private.
        sfListsGraphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(customerListsQuery),
            "64af47f2b138b365ae38264b0418aaba",
            params.pageType,
            transactionId
        )
    }

    /**
     * Builds the error transformer for this request
     */
    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<SFListsGraphQLResponse>>, out Response<WFResponse<SFListsGraphQLResponse>>> = run {
        // As in downloadDataWith, a key of another type throws ClassCastException.
        val params = requestKey as CustomerListsRequestParams
        AbstractGraphQLErrorTransformer<SFListsGraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            ERROR_MESSAGE,
            params.getQueryParams(),
            true
        )
    }

    companion object {
        private const val TAG = "CustomerListsRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.listservice.network"
        private const val ERROR_MESSAGE = "Error during $TAG"
        private const val MEASUREMENT_NAME = "BrarefenMainRepository"
    }
}
