/*
 * Fetches the signed-in customer's record over GraphQL as an AbstractDataRequest keyed by
 * RequestKey. The class supplies the base class's measurement name and category and fills in its
 * two hooks. downloadDataWith builds the query and calls CustomerRequests.getCustomer.
 * responseTransformer returns a GraphQL error transformer for that response. Both hooks accept
 * only FetchCustomerRequestParams keys.
 */
package d.a.n1.getters

import app.graphql.query.MeQuery
import app.network.requests.FetchCustomerRequestParams
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.customer.network.request.CustomerRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import app.graphql.input.GraphQlRequest
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

open class CustomerGetter(
    private val customerRequests: CustomerRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<CustomerGraphQLResponse>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen = PerformanceScreen.CUSTOMER_FETCH

    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<CustomerGraphQLResponse>>> {
        // The cast throws ClassCastException for any other RequestKey type, and it exposes
        // transactionId, which is forwarded as the third argument of getCustomer.
        param as FetchCustomerRequestParams

        // A new MeQuery is wrapped in a PersistedQueryRequest on every call, and the fixed string
        // on the next line goes with it as the second argument.
        val request = PersistedQueryRequest<GraphQlRequest>(MeQuery())
        val query = "4339ffb93bc63011979a3374607df336"
        return customerRequests.getCustomer(request, query, param.transactionId)
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<CustomerGraphQLResponse>>, out Response<WFResponse<CustomerGraphQLResponse>>> {
        // The same cast runs here, so a mismatched key fails while the transformer is being built,
        // as well as when the download starts.
        param as FetchCustomerRequestParams

        // Unlike the WebAuthn getters, this passes an empty map, not a body map, as the
        // transformer's last argument.
        return AbstractGraphQLErrorTransformer(TAG, PACKAGE_NAME, ERROR_MSG, emptyMap())
    }

    private companion object {
        const val PACKAGE_NAME = "com.eldaza.customer"
        const val TAG = "CustomerGetter"
        const val ERROR_MSG = "Error during CustomerGetter"
        const val MEASUREMENT_NAME = "CustomerFetchGQLRepository"
    }
}
