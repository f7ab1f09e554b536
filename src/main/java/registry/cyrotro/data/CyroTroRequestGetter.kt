/*
 * Fetches gift tracker data for one registry through a persisted GraphQL query, as a subclass of
 * the base data request that reports performance under the gift tracker screen and a fixed
 * measurement name. Both overrides read the same params: the registry id and item type go into the
 * query, and the getParams map goes into the error transformer. The shared tracking token's
 * transaction id is sent with each download.
 */
package registry.cyrotro.data

import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.registry.CyroTroDetailsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.RegistryRequests
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse
import registry.cyrotro.params.CyroTroRequestParams

/**
 * Makes the request to the Gift Tracker API
 */
internal class CyroTroRequestGetter(
        private val registryRequests: RegistryRequests,
        private val trackingInfo: TransactionToken,
        performanceManager: PerformanceManager
) : AbstractDataRequest<CyroTroRequestParams, WFResponse<RegistryCyroTroGraphQLResponse>>(performanceManager) {

    override val measurementCategory: PerformanceScreen =
            PerformanceScreen.REGISTRY_GIFT_TRACKER

    override val measurementName: String = MEASUREMENT_NAME

    /**
     * Page number and page size are fixed at 0 on every call, and only itemType and registryId
     * change with the params. The literal string is passed unchanged each time.
     */
    override fun downloadDataWith(param: CyroTroRequestParams) =
            registryRequests.wrappedRegistryCyroTroGraphQL(
                    PersistedQueryRequest(
                            CyroTroDetailsQuery(
                                    pageNumber = 0,
                                    pageSize = 0,
                                    itemType = param.itemType,
                                    registryId = param.registryId)
                    ),
                    "0f9468458578dbfaf34172f36a59d8f7",
                    trackingInfo.transactionId)

    /**
     * A new transformer is created on each call, carrying the single-entry registry_id map from
     * the params along with this class's tag, package name and error message.
     */
    override fun responseTransformer(param: CyroTroRequestParams)
            : AbstractGraphQLErrorTransformer<RegistryCyroTroGraphQLResponse> =
            AbstractGraphQLErrorTransformer<RegistryCyroTroGraphQLResponse>(
                    TAG, PACKAGE_NAME, MSG, param.getParams(), true)

    companion object {
        private const val TAG = "CyroTroRequestGetter"
        private const val MSG = "Error during Gift Tracker Request"
        private const val MEASUREMENT_NAME = "CyroTroRepository"
        private const val PACKAGE_NAME =
                "com.example.zalrelia.cyrotro.network"
    }
}
