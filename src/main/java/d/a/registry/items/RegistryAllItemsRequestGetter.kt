/*
 * Fetches all items of one registry over GraphQL as a request for the shared data-request base
 * class. downloadDataWith builds a RegistryItemsQuery from the key's registry id and sends it
 * through RegistryRequests as a persisted query, tagged with the transaction id of the injected
 * token. responseTransformer supplies the GraphQL error handler that the response passes through.
 * The measurement name and category label the timings for the PerformanceManager handed to the
 * base class. Both overrides cast the same key, so callers must pass a
 * RegistryAllItemsRequestParams.
 */
package d.a.registry.items

import app.tracking.TransactionToken
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import app.graphql.input.GraphQlRequest
import retrofit2.Response
import app.graphql.registry.RegistryItemsQuery
import d.a.registry.request.RegistryAllItemsRequestParams
import com.eldaza.registry.RegistryRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single

class RegistryAllItemsRequestGetter(
    private val registryRequests: RegistryRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<RegistryGraphQLResponse>>(performanceManager) {

    /**
     * Any other RequestKey type makes the cast throw ClassCastException. Only registryId is read
     * from the key, and trackingInfo.transactionId is read again on each call rather than once at
     * construction.
     */
    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<RegistryGraphQLResponse>>> {
        val registryAllItemsQuery = RegistryItemsQuery((param as RegistryAllItemsRequestParams).registryId)

        return registryRequests
            .wrappedRegistryGraphQL(PersistedQueryRequest<GraphQlRequest>(registryAllItemsQuery), "c1893a0aa2c857e394d45f6a40486fc4", trackingInfo.transactionId)
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<RegistryGraphQLResponse>>, out Response<WFResponse<RegistryGraphQLResponse>>> {
        // Casts the key the same way as downloadDataWith. It passes the registry_id map to the
        // error transformer with the tag, package and message constants.
        return AbstractGraphQLErrorTransformer<RegistryGraphQLResponse>(TAG, PACKAGE_NAME, MSG, (param as RegistryAllItemsRequestParams).toQueryParams(), true)
    }

    /**
     * MEASUREMENT_NAME differs from TAG, so performance records and error logs carry different
     * labels for the same request.
     */
    override val measurementName = MEASUREMENT_NAME

    override val measurementCategory = PerformanceScreen.REGISTRY_MANAGE

    companion object {
        private const val PACKAGE_NAME = "com.eldaza.registry.network"
        private const val TAG = "RegistryAllItemsRequestGetter"
        private const val MSG = "Error during Registry Request"
        private const val MEASUREMENT_NAME = "RegistryItemsRepository"
    }
}
