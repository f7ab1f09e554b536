/*
 * Fetches the your-gifts section of a registry for the overview screen through
 * RegistryOverviewRequests.getYourGiftsSection, using a persisted RegistryItemsOverviewQuery. It
 * takes the same RegistryRequestParams type as RegistryDataRequestGetter, so one params value can
 * drive both requests. It mirrors that class's flow: the request is built in downloadDataWith, a
 * GraphQL error transformer is built from the same params, and the measurement name and category
 * are shared.
 */
package app.core.registry.overview.requests

import app.tracking.TransactionToken
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import d.a.q.a.params.RegistryRequestParams
import app.registry.query.RegistryItemsOverviewQuery
import com.eldaza.zalrelia.overview.network.RegistryOverviewRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.zalrelia.overview.response.YourGiftsGraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class YourGiftsRequestGetter(
    private val overviewRequests: RegistryOverviewRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RegistryRequestParams, WFResponse<YourGiftsGraphQLResponse>>(performanceManager) {

    /**
     * The registry id is widened from Int to Long. The fixed string argument differs from the one
     * RegistryDataRequestGetter sends, and the transaction id comes from TransactionToken.
     */
    override fun downloadDataWith(param: RegistryRequestParams): Single<Response<WFResponse<YourGiftsGraphQLResponse>>> =
        overviewRequests.getYourGiftsSection(
            PersistedQueryRequest(RegistryItemsOverviewQuery(param.registryId.toLong())),
            "3eeadad5354f1279598a8ec57a44a51f",
            trackingInfo.transactionId
        )

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.REGISTRY_OVERVIEW

    /**
     * Error logging uses this class's own tag and message with the registryId entry from the
     * params; for example, registryId 7 gives {"registryId" to "7"}.
     */
    override fun responseTransformer(param: RegistryRequestParams): SingleTransformer<in Response<WFResponse<YourGiftsGraphQLResponse>>, out Response<WFResponse<YourGiftsGraphQLResponse>>> = AbstractGraphQLErrorTransformer(
        TAG,
        PACKAGE_NAME,
        MSG,
        param.toQueryParams()
    )

    companion object {
        private const val MEASUREMENT_NAME = "RegistryOverviewRepository"

        private const val TAG = "YourGiftsRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.overview.network"
        private const val MSG = "Error during your gifts on registry overview"
    }
}
