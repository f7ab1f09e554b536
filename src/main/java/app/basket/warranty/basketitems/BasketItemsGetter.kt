/*
 * Fetches the basket through a persisted GraphQL query, returning the WFResponse<GraphQLResponse>
 * type that the parsers in app.basket.parsing accept. Of the params, only transactionId goes into
 * the request itself. All of them reach the GraphQL error transformer through toQueryParams,
 * together with the tag, package name and message.
 */
package app.basket.warranty.basketitems

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import app.basket.query.BasketItemsQuery
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

class BasketItemsGetter(
    private val graphQLRequests: GraphQLRequests,
    performanceManager: PerformanceManager
) : AbstractDataRequest<BasketItemsQueryParams, WFResponse<GraphQLResponse>>(performanceManager) {
    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.CART_PROTECTION_PLAN
    override fun downloadDataWith(param: BasketItemsQueryParams): Single<Response<WFResponse<GraphQLResponse>>> {
        // A fresh query object and persisted-query wrapper are built on every call; nothing is
        // cached here.
        val basketItemsQuery = BasketItemsQuery()
        val wfwfGraphQLRequest = PersistedQueryRequest<GraphQlRequest>(basketItemsQuery)

        // Sends the wrapped query, a fixed string constant and the transaction id.
        return graphQLRequests.wrappedGraphQL(
            wfwfGraphQLRequest,
            "d8b4897bfbbed764b540a26c55d05f1e",
            param.transactionId
        )
    }

    /**
     * Uses a GraphQL-specific error transformer rather than the ErrorCategorizingTransformer used
     * by AddWarrantyGetter.
     */
    override fun responseTransformer(param: BasketItemsQueryParams): SingleTransformer<Response<WFResponse<GraphQLResponse>>, Response<WFResponse<GraphQLResponse>>> =
        AbstractGraphQLErrorTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            param.toQueryParams()
        )

    private companion object {
        const val MEASUREMENT_NAME = "DranoTorRepository"
        const val TAG = "BasketItemsGetter"
        const val PACKAGE_NAME = "com.eldaza.warranties.dranotor.network"
        private const val MSG = "Error during BasketItemsGetter"
    }
}
