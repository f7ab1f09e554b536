package app.brand.network

import app.brand.query.BrandShopByAttributeQuery
import app.data.request.AbstractDataRequest
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.graphql.input.PersistedQueryRequest
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFResponse
import retrofit2.Response
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * An instance of DataRequest that responds to requests for a brand's shop-by-attribute products
 * in one colour.
 */
class ShopByAttributeRequestGetter(private val graphQLRequests: GraphQLRequests, private val trackingInfo: TransactionToken, performanceManager: PerformanceManager) :
    AbstractDataRequest<ShopByAttributeRequestParams, WFResponse<GraphQLResponse>>(performanceManager) {

    override fun downloadDataWith(key: ShopByAttributeRequestParams): Single<Response<WFResponse<GraphQLResponse>>> {
        val query = BrandShopByAttributeQuery(key.brandsInput, key.selectedColor)
        return graphQLRequests.wrappedGraphQL(PersistedQueryRequest(query), query.hash, trackingInfo.transactionId)
    }

    override fun responseTransformer(key: ShopByAttributeRequestParams): SingleTransformer<in Response<WFResponse<GraphQLResponse>>, out Response<WFResponse<GraphQLResponse>>> =
        AbstractGraphQLErrorTransformer<GraphQLResponse>(TAG, PACKAGE_NAME, MSG, key.filterParams)

    override val measurementCategory: PerformanceScreen
        get() = PerformanceScreen.BRAND_LANDING_PAGE

    override val measurementName: String
        get() = TAG

    companion object {
        private const val TAG = "ShopByAttributeRequestGetter"
        private const val MSG = "Error during ShopByAttributeRequestGetter"
        private const val PACKAGE_NAME = "com.eldaza.brandlandingpages.network"
    }
}
