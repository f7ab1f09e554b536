/*
 * Fetches the overview cards, a map from String to CardEnvelope, for one index through
 * RegistryOverviewRequests.getRegistryOverviewCards. Unlike its sibling getters, it sends a plain
 * RegistryOverviewCardsQuery rather than a PersistedQueryRequest. It takes the transaction id from
 * the params instead of the injected TransactionToken. It handles errors with
 * ErrorCategorizingTransformer instead of the GraphQL transformer.
 */
package app.core.registry.overview.requests

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.q.a.params.RegistryOverviewRequestParams
import app.registry.welcome.CardEnvelope
import com.eldaza.models.responses.WFResponse
import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests

class RegistryOverviewRequestGetter(
    private val overviewRequests: RegistryOverviewRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RegistryOverviewRequestParams, WFResponse<Map<String, @JvmSuppressWildcards CardEnvelope>>>(performanceManager) {

    /**
     * The return type is inferred from getRegistryOverviewCards; index and transactionId are
     * passed straight from the params.
     */
    override fun downloadDataWith(param: RegistryOverviewRequestParams) =
        overviewRequests.getRegistryOverviewCards(
            RegistryOverviewCardsQuery(param.index),
            param.transactionId
        )

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.REGISTRY_OVERVIEW

    /**
     * The error context is the single index entry; for example, index 3 gives {"index" to "3"}.
     */
    override fun responseTransformer(param: RegistryOverviewRequestParams) = ErrorCategorizingTransformer<WFResponse<Map<String, CardEnvelope>>>(
        TAG,
        PACKAGE_NAME,
        MSG,
        param.toQueryParams()
    )

    companion object {
        private const val MEASUREMENT_NAME = "RegistryOverviewRepository"

        private const val TAG = "RegistryOverviewRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.overview.network"
        private const val MSG = "Error during Registry Overview Request"
    }
}
