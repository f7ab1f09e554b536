/*
 * Fetches the warranty services for a SKU and its chosen options as a GraphQL persisted query. The
 * AbstractDataRequest base receives the download call, the response transformer and the
 * measurement category and name. The transformer is built from the same parameters, so errors are
 * reported together with the SKU, option ids and transaction id.
 */
package app.warranties.checkout.query

import app.data.request.AbstractDataRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.basket.query.WarrantyServicesQuery
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class WarrantiesGetter(
    private val graphQLRequests: GraphQLRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<WarrantiesQueryParams, WFResponse<GraphQLResponse>>(performanceManager) {

    /**
     * The getter reads measurementScreenName at call time, which is the cart protection plan
     * screen.
     */
    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName: String
        get() = MEASUREMENT_NAME

    private val measurementScreenName = PerformanceScreen.CART_PROTECTION_PLAN

    /**
     * The query carries the SKU and the option id list. The fixed hash string identifies the
     * persisted query, and the transaction id goes with the call.
     */
    override fun downloadDataWith(param: WarrantiesQueryParams) =
        graphQLRequests.wrappedGraphQL(
            PersistedQueryRequest(WarrantyServicesQuery(param.sku, param.optionIds)),
            "3cfe7ef0233b49a6e8c897c5e5eabadf",
            param.transactionId)

    /**
     * param.toMap() is attached to the error transformer, so failure reports include the request
     * keys.
     */
    override fun responseTransformer(param: WarrantiesQueryParams) =
        AbstractGraphQLErrorTransformer<GraphQLResponse>(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.toMap()
        )

    private companion object {
        const val TAG = "WarrantiesGetter"
        const val PACKAGE_NAME = "com.example.warranties.dranotor.network"
        const val MSG = "Error during WarrantiesGetter"
        const val MEASUREMENT_NAME = "DranoTorRepository"
    }
}
