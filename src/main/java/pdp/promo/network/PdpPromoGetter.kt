/*
 * Fetches cross-sell carousel items for a product SKU through a persisted GraphQL query and serves
 * them as a DataRequest. fetch builds the query from params.sku and sends it with the tracking
 * token's transaction id. It then passes the stream through a GraphQL error transformer, a
 * data-request transformer and a mapper built from the same params. buildKey derives a cache key
 * from the class name and the params hash.
 */
package pdp.promo.network

import app.core.pdp.promo.network.FlashSalesMapper
import app.data.loader.key.RequestKey
import app.data.request.DataResponse
import app.graphql.input.GraphQlRequest
import com.eldaza.models.responses.CrossSell
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse
import app.data.request.DataRequest
import app.data.transform.DataRequestTransformer
import app.graphql.errors.AbstractGraphQLErrorTransformer
import app.pdp.promo.crosssell.WayDayCrossSellQuery
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams as PdpCarouselGetCarouselParams
import app.graphql.input.PersistedQueryRequest
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single

class PdpPromoGetter(
        private val graphQLRequests: GraphQLRequests,

        private val trackingInfo: TransactionToken

) : DataRequest<PdpCarouselGetCarouselParams, PDPCarouselGetItemsResponse<CrossSell>> {

    /**
     * Equal params give the same key only if their hashCode agrees with equals.
     */
    override fun buildKey(params: PdpCarouselGetCarouselParams): String {

        // For example, params whose hashCode is 42 give the key PdpPromoGetter42.
        return javaClass.simpleName + params.hashCode()
    }

    /**
     * The mapped stream is not statically typed as the declared response, so the final Single is
     * cast unchecked and a type mismatch would only appear when the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fetch(params: PdpCarouselGetCarouselParams): Single<DataResponse<PDPCarouselGetItemsResponse<CrossSell>>> {
        val query = WayDayCrossSellQuery(params.sku)
        val request = PersistedQueryRequest<GraphQlRequest>(query)

        // The second argument is the hash of the persisted cross-sell query
        return graphQLRequests.wrappedGraphQL(request, "bba165e4d57baa30ac164944e42b42a9", trackingInfo.transactionId)
                .compose(AbstractGraphQLErrorTransformer(
                        TAG,
                        PACKAGE_NAME,
                        MSG,
                        params.toMap()))
                .compose(DataRequestTransformer())
                .map(
                        FlashSalesMapper(params)) as Single<DataResponse<PDPCarouselGetItemsResponse<CrossSell>>>
    }

    companion object {

        /**
         * These three labels are handed to the error transformer together with params.toMap() to
         * describe failures.
         */
        private const val MSG = "Error during PDPPromoGetter"
        private const val PACKAGE_NAME = "com.eldaza.pdp.promo.network"
        private const val TAG = "PDPPromoGetter"
    }
}
