/*
 * Fetches a product's energy label over GraphQL as a performance-measured data request.
 * downloadDataWith casts the generic key to the energy label params and converts the selected
 * option ids to Int. It then builds an EnergyLabelQuery with the SKU and sends it as a persisted
 * query tagged with the current transaction id. responseTransformer wraps responses in a GraphQL
 * error transformer that receives the measurement name, package name, message and params map.
 */
package app.pdp.productinfo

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
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class EnergyLabelGetter(private val graphQLRequests: GraphQLRequests, private val trackingInfo: TransactionToken, wfPerformanceManager: PerformanceManager) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.PDP
    override val measurementName: String
        get() = MEASUREMENT_NAME

    override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        // Any other key type throws ClassCastException, so callers must pass
        // PDPProductInfoGetEnergyLabelParams.
        param as PdpEnergyLabelParams
        val sku = param.sku
        val selectedOptionsIds = param.selectedOptionsIds.map { it.toInt() }
        val query = EnergyLabelQuery(sku, selectedOptionsIds)
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(query), "8abafb6c68329dbb033135475846ae8e", trackingInfo.transactionId)
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        // The key is cast again here because each override receives the generic key on its own.
        param as PdpEnergyLabelParams
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(MEASUREMENT_NAME, PACKAGE_NAME, MSG, param.toMap())
    }

    companion object {
        private val TAG = "PDPProductInfoEnergyLabelGetter"
        private val PACKAGE_NAME = "com.eldaza.pdp.productinfo.network"
        /**
         * MSG is built from TAG when the companion initializes, so renaming TAG also changes the
         * error message.
         */
        private val MSG = "Error during $TAG"
        private val MEASUREMENT_NAME = "PDPProductInfoEnergyLabelGetter"
    }
}
