/*
 * Loads one registry by id for the registry overview screen through
 * RegistryOverviewRequests.getRegistry, using a persisted RegistryByIdQuery. It follows the same
 * shape as the other getters here. downloadDataWith builds the request Single from
 * RegistryRequestParams, and responseTransformer builds a GraphQL error transformer from the same
 * params. The measurement name and category label the request for PerformanceManager. The
 * transaction id sent with the call comes from the injected TransactionToken.
 */
package app.core.registry.overview.requests

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.q.a.params.RegistryRequestParams
import app.registry.query.RegistryByIdQuery
import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class RegistryDataRequestGetter(
    private val overviewRequests: RegistryOverviewRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RegistryRequestParams, WFResponse<RegistryGraphQLResponse>>(performanceManager) {

    /**
     * registryId is an Int widened to Long for the query, so the conversion cannot overflow; for
     * example, 42 becomes 42L.
     */
    override fun downloadDataWith(param: RegistryRequestParams): Single<Response<WFResponse<RegistryGraphQLResponse>>> =
        overviewRequests.getRegistry(
            PersistedQueryRequest(RegistryByIdQuery(param.registryId.toLong())),
            "7e9d97d4a988aa63f9d1741d1ac43ec0",
            trackingInfo.transactionId
        )

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.REGISTRY_OVERVIEW

    override fun responseTransformer(param: RegistryRequestParams): SingleTransformer<in Response<WFResponse<RegistryGraphQLResponse>>, out Response<WFResponse<RegistryGraphQLResponse>>> = AbstractGraphQLErrorTransformer(
        TAG,
        PACKAGE_NAME,
        MSG,
        param.toQueryParams()
    )

    companion object {
        // All four overview getters use this same name and the same REGISTRY_OVERVIEW category, so
        // these two values alone do not tell their measurements apart.
        private const val MEASUREMENT_NAME = "RegistryOverviewRepository"

        private const val TAG = "RegistryDataRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.overview.network"
        private const val MSG = "Error during fetch registry on registry overview"
    }
}
