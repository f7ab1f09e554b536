/*
 * Fetches a creator's registry data through a persisted GraphQL request and sends the response
 * through a GraphQL error transformer. The AbstractDataRequest base receives the performance
 * manager and reads the measurement name and category overridden here. downloadDataWith and
 * responseTransformer both take the same RequestKey and cast it to RegistryCreatorRequestParams.
 * The first builds a RegistryByCreatorQuery from creatorId and passes it, a fixed string argument
 * and the transaction id, to wrappedRegistryGraphQL. The second builds the error transformer from
 * this class's constants and the key's query map.
 */
package app.registry.hub.creator

import com.eldaza.registry.RegistryRequests

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.registry.query.RegistryByCreatorQuery
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import retrofit2.Response

import io.reactivex.SingleTransformer
import io.reactivex.Single

class CreatorRegistrantGetter(
    private val registryRequests: RegistryRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<RegistryGraphQLResponse>>(performanceManager) {

    /**
     * Overrides that the AbstractDataRequest base can read along with the performanceManager it
     * receives.
     */
    override val measurementName = MEASUREMENT_NAME

    override val measurementCategory = PerformanceScreen.REGISTRY_HUB

    /**
     * The cast fails with an exception when param is another RequestKey type.
     */
    public override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<RegistryGraphQLResponse>>> {
        // After this cast, param is smart-cast, so param.creatorId resolves below.
        param as RegistryCreatorRequestParams
        return registryRequests.wrappedRegistryGraphQL(
                PersistedQueryRequest(RegistryByCreatorQuery(param.creatorId)),
                "718b43dec69a8169d952972511d8253c",
                trackingInfo.transactionId)
    }

    public override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<RegistryGraphQLResponse>>, out Response<WFResponse<RegistryGraphQLResponse>>> {
        // The same cast as in downloadDataWith; it gives access to toQueryMap, whose one-entry
        // creatorId map goes to the transformer.
        param as RegistryCreatorRequestParams
        return AbstractGraphQLErrorTransformer<RegistryGraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.toQueryMap(),
            true
        )
    }

    /**
     * TAG, PACKAGE_NAME and MSG go only to the error transformer; MEASUREMENT_NAME backs
     * measurementName.
     */
    companion object {
        private const val TAG = "RegistryCreatorRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.network"
        private const val MSG = "Error during request to get registrant details from creatorId"
        private const val MEASUREMENT_NAME = "ZalreLiaRepository"
    }
}
