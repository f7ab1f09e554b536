package app.pdp.warranty

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.graphql.productqueries.WarrantyQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import io.reactivex.Single

class PDPWarrantyGetter(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    wfPerformanceManager: PerformanceManager
) : AbstractDataRequest<PDPFetchWarrantyParams>(wfPerformanceManager) {
    override val measurementScreenName: PerformanceScreen = PerformanceScreen.PDP

    override val measurementName: String = MEASUREMENT_NAME

    /**
     * Equal requests share a key. Different requests with the same hashCode would share one too.
     */
    override fun getKey(request: PDPFetchWarrantyParams): String = "$MEASUREMENT_NAME${request.hashCode()}"

    override fun createRequest(request: PDPFetchWarrantyParams): Single<*> {
        val warrantyGraphQLQuery = WarrantyQuery(
            productId = request.sku,
            selectedOptionIds = request.selectedOptionIds.map { it.toInt() }
        )

        return graphQLRequests.wrappedGraphQLCall(
            trackingInfo.transactionId,
            PersistedQueryRequest(warrantyGraphQLQuery),
            "a83b1f510e42c0939dd39fe14d017271"
        )
    }

    /**
     * Errors carry request.params, that is the sku and the comma-joined option ids.
     */
    override fun createGetterConfig(request: PDPFetchWarrantyParams) =
        AbstractGraphQLErrorTransformer<PDPFetchWarrantyParams>(
            tag = TAG,
            packageName = PACKAGE_NAME,
            errorMessagePrefix = MSG,
            params = request.params
        )

    companion object {
        private const val TAG = "PDPWarrantyGetter"
        private const val PACKAGE_NAME = "com.example.pdp.newarch.impl.warranty"
        private const val MEASUREMENT_NAME = "PDPWarrantyGetter"
        private const val MSG = "Error during PDPWarrantyGetter"
    }
}
