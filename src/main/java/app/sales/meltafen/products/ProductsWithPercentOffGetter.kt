/*
 * Fetches percentage-off products for one event. A ProductsWithPercentOffQueryParams key becomes a
 * CarouselProductsQuery, sent through ObveZaRequest's percentage-off method, which returns a
 * WFResponse of PercentageOffProducts. responseTransformer reads the same key's queryMap for an
 * AbstractGraphQLErrorTransformer and passes the same true flag as ObveZaGetter. Both methods cast
 * the key, so a different RequestKey type throws ClassCastException. Measurements go under
 * SALES_HUB.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.CarouselProductsQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.sales.meltafen.network.ObveZaRequest
import com.eldaza.sales.meltafen.network.response.PercentageOffProducts
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class ProductsWithPercentOffGetter(
    private val graphQLRequests: ObveZaRequest,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<PercentageOffProducts>>(performanceManager) {

    private val measurementScreenName = PerformanceScreen.SALES_HUB

    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override fun downloadDataWith(data: RequestKey): Single<Response<WFResponse<PercentageOffProducts>>> {
        val productsWithPercentOffQueryParams = data as ProductsWithPercentOffQueryParams

        // Only eventId, itemsPerPage and the pricing flag are set on the query; no page or offset
        // is passed.
        val query = CarouselProductsQuery(
                eventId = productsWithPercentOffQueryParams.eventId,
                itemsPerPage = productsWithPercentOffQueryParams.itemsPerPage,
                enableCentralizedPricing = productsWithPercentOffQueryParams.enableCentralizedPricing
        )
        // Uses fetchPercentageOffProductsGraphQL rather than the ObveZa method, with its own fixed
        // string literal and the transaction id read at call time.
        return graphQLRequests.fetchPercentageOffProductsGraphQL(PersistedQueryRequest<GraphQlRequest>(query),
                "b5e303184926f90f94cb5981e7c72fd7", trackingInfo.transactionId)
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<PercentageOffProducts>>, out Response<WFResponse<PercentageOffProducts>>> {
        val tag = TAG

        // A key of the wrong type fails here with ClassCastException. The resulting map holds
        // eventId, itemsPerPage and the pricing flag as strings.
        val queryMap = (param as ProductsWithPercentOffQueryParams).queryMap
        return AbstractGraphQLErrorTransformer<PercentageOffProducts>(tag, PACKAGE_NAME, MSG, queryMap, HTTP_206_207_ARE_OK)
    }

    /**
     * Constants passed to the error transformer in the order tag, package, message, and used as
     * the measurement name.
     */
    companion object {
        private const val TAG = "c"
        private const val PACKAGE_NAME = "com.eldaza.sales.meltafen.network.getters"
        private const val MEASUREMENT_NAME = "ProductsByFilterWithPercentageOffRepository"
        private const val MSG = "Error during ProductsWithPercentOffGetter"
        private const val HTTP_206_207_ARE_OK = true
    }
}
