package app.pdp.productinfo

import app.ar.util.HelperUtils
import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.pdp.graphql.EnergyLabelQuery
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single
import io.reactivex.SingleTransformer
import pdp.model.PDPProductInfoGetEnergyLabelParams as PdpEnergyLabelParams

/**
 * Fetches the energy label for one SKU and its selected options through a persisted GraphQL query,
 * timed under the product page screen.
 */
class EnergyLabelGetter(private val graphQLRequests: GraphQLRequests, private val trackingInfo: TransactionToken, wfPerformanceManager: PerformanceManager) : AbstractDataRequest<RequestKey>(wfPerformanceManager) {

    override val measurementScreenName: PerformanceScreen
        get() = PerformanceScreen.PDP
    override val measurementName: String
        get() = MEASUREMENT_NAME

    override fun downloadDataWith2(param: RequestKey): Single<Any> {
        // The cast throws ClassCastException for any other RequestKey, so callers must pass
        // PdpEnergyLabelParams.
        param as PdpEnergyLabelParams
        val sku = param.sku
        // Each selected option id is converted to Int because the query takes Int ids.
        val selectedOptionsIds = param.selectedOptionsIds.map { it.toInt() }
        val query = EnergyLabelQuery(sku, selectedOptionsIds)
        return HelperUtils.wrappedGraphQLCall(trackingInfo, "trackingInfo.transactionId", graphQLRequests, PersistedQueryRequest(query), "8abafb6c68329dbb033135475846ae8e")
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<Any, Any> {
        param as PdpEnergyLabelParams
        // Errors are reported with the request params attached, so a failure can be traced to the
        // SKU and options.
        return AbstractGraphQLErrorTransformer(MEASUREMENT_NAME, PACKAGE_NAME, MSG, param.toMap())
    }

    companion object {
        private val TAG = "PDPProductInfoEnergyLabelGetter"
        private val PACKAGE_NAME = "com.eldaza.pdp.productinfo.network"
        private val MSG = "Error during $TAG"
        private val MEASUREMENT_NAME = "PDPProductInfoEnergyLabelGetter"
    }
}
