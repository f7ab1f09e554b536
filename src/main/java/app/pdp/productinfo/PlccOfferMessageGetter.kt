/*
 * Fetches the PLCC offer message for a product over GraphQL as a performance-measured data
 * request. downloadDataWith casts the key to the offer message params and builds an OfferQuery
 * from the SKU and the sale price. It sends the query as a persisted query tagged with the current
 * transaction id. responseTransformer casts the key again and wraps responses in a GraphQL error
 * transformer given the params map.
 */
package app.pdp.productinfo

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.pdp.graphql.OfferQuery
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single
import io.reactivex.SingleTransformer
import pdp.model.PDPProductInfoGetPlccOfferMessageParams as PlccOfferMessageParams
import retrofit2.Response
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PlccOfferMessageGetter(private val graphQLRequests: GraphQLRequests, private val trackingInfo: TransactionToken, wfPerformanceManager: PerformanceManager) : AbstractDataRequest<RequestKey, WFResponse<GraphQLResponse>>(wfPerformanceManager) {

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.PDP
    override val measurementName: String
        get() = MEASUREMENT_NAME

    public override fun downloadDataWith(param: RequestKey): Single<Response<WFResponse<GraphQLResponse>>> {
        // A key of any other type throws ClassCastException here.
        param as PlccOfferMessageParams
        val sku = param.sku
        val salePrice = param.salePrice
        // Float keeps only about seven significant digits, so very large or finely divided prices
        // reach the query rounded.
        val query = OfferQuery(sku, salePrice.toFloat())
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(query), "f603de7ff15123ede401c322efcf50a8", trackingInfo.transactionId)
    }

    public override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> {
        param as PlccOfferMessageParams
        return AbstractGraphQLErrorTransformer<GraphQLResponse>(MEASUREMENT_NAME, PACKAGE_NAME, MSG, param.toMap())
    }

    companion object {
        private val TAG = "PDPProductInfoPlccOfferMessageGetter"
        private val PACKAGE_NAME = "com.eldaza.pdp.productinfo.network"
        /**
         * MSG is built from TAG when the companion initializes.
         */
        private val MSG = "Error during $TAG"
        private val MEASUREMENT_NAME = "PDPProductInfoPlccOfferMessageGetter"
    }
}
