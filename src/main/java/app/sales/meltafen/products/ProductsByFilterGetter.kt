/*
 * Fetches a page of ObveZa products that match a filter. downloadDataWith maps a
 * ProductsByFilterQueryParams key to a ProductsByFilterQuery and sends it as a persisted request
 * with the transaction id. responseTransformer wraps the response in an
 * AbstractGraphQLErrorTransformer fed with the same key's queryMap. Both methods cast the
 * RequestKey, so any other key type throws ClassCastException. It shares the ObveZaRequest client,
 * the response type and the SALES_HUB category with ObveZaGetter.
 */
package app.sales.meltafen.products

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.graphql.queries.ProductsByFilterQuery
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.sales.meltafen.network.ObveZaRequest
import com.eldaza.sales.meltafen.network.response.ObveZa
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

class ProductsByFilterGetter(
    private val graphQLRequests: ObveZaRequest,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) : AbstractDataRequest<RequestKey, WFResponse<ObveZa>>(performanceManager) {

    private val measurementScreenName = PerformanceScreen.SALES_HUB

    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override fun downloadDataWith(data: RequestKey): Single<Response<WFResponse<ObveZa>>> {
        // Throws ClassCastException for any other RequestKey, before a query is built.
        val productsByFilterQueryParams = data as ProductsByFilterQueryParams

        // filterId is passed as classId and filterString as filterStringUnencoded. page,
        // itemsPerPage and the pricing flag pass through unchanged.
        val query = ProductsByFilterQuery(
            classId = productsByFilterQueryParams.filterId,
            filterStringUnencoded = productsByFilterQueryParams.filterString,
            page = productsByFilterQueryParams.page,
            itemsPerPage = productsByFilterQueryParams.itemsPerPage,
            enableCentralizedPricing = productsByFilterQueryParams.enableCentralizedPricing
        )
        // Calls the same client method as ObveZaGetter with its own fixed string literal. The
        // transaction id is read from trackingInfo when this call runs.
        return graphQLRequests.fetchObveZaGraphQL(
            PersistedQueryRequest<GraphQlRequest>(query),
            "cc966a3dea9b6dd85b7b836c9e750310",
            trackingInfo.transactionId
        )
    }

    override fun responseTransformer(param: RequestKey): SingleTransformer<in Response<WFResponse<ObveZa>>, out Response<WFResponse<ObveZa>>> {
        val productsByFilterQueryParams = param as ProductsByFilterQueryParams

        // Four-argument form: unlike ObveZaGetter and ProductsWithPercentOffGetter, no fifth
        // argument is given. queryMap builds a new map from the key's current values each time it
        // is read.
        return AbstractGraphQLErrorTransformer<ObveZa>(
            TAG,
            PACKAGE_NAME,
            MSG,
            productsByFilterQueryParams.queryMap
        )
    }

    /**
     * Constants used by the error transformer and as the measurement name.
     */
    companion object {
        private const val TAG = "ProductsByFilterGetter"
        private const val PACKAGE_NAME = "com.eldaza.sales.meltafen.network.getters"
        private const val MEASUREMENT_NAME = "ProductsByFilterGQLRepository"
        private const val MSG = "Error during ProductsByFilterGetter"
    }
}
