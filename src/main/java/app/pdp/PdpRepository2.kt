/*
 * Wraps the product page's network calls behind WellarexModel: each method builds a request object
 * and returns the Observable from ProductAndPdpRequests or GraphQLRequests without subscribing to
 * it. The GraphQL calls pass a fixed persisted-query hash along with the tracker's transaction id,
 * and all of them except executeGraphQl run through failOnErrors. The customer's default zip and
 * the locale's store id are read from the injected stores at each call rather than kept here.
 */
package app.pdp

import app.auth.CustomerStore
import app.checkout.request.ProductDetailRequest
import app.checkout.request.CartProductRequest as ProductWellaRexAndInventory
import app.checkout.request.ZipcodeHolder as ZipCodeCityRequest
import app.graphql.input.GraphQlRequest as GraphQLQuery
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.graphql.productqueries.CustomerReviewsRatingQuery
import app.graphql.productqueries.FavoritesListQuery
import app.graphql.productqueries.OfferFinancingQuery
import app.graphql.base.failOnErrors
import app.locale.LocaleManager
import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFDynamicPhoneNumber
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.responses.WFValidateATCForGESkuResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Observable
import scribe.page.TrackablePage

class PdpRepository2(
    private val customerProvider: CustomerStore,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    private val localeManager: LocaleManager,
) : WellarexModel {

    companion object {
        private const val NUMBER_OF_PRODUCTS_TO_FETCH = 10
    }

    /**
     * Sends the reviews-and-rating query for one sku with its own fixed hash, and the result
     * passes through failOnErrors before the caller sees it.
     */
    override fun fetchProductGraphQl(sku: String): Observable<WFResponse<GraphQLResponse>> =
        graphQLRequests.graphQL(
            GraphQLRequest(CustomerReviewsRatingQuery(sku)),
            "d2fd6dcc4a3eb41e6cae2b938f85d09e",
            scribeTracker.transactionId
        ).failOnErrors()


    /**
     * The placement string "pdp_body" is fixed, so every phone-number lookup from here is made for
     * that placement, while the marketing id, sku and class id pass through unchanged.
     */
    override fun fetchDynamicPhoneNumber(
        marketingId: Int,
        sku: String,
        classId: Int
    ): Observable<WFResponse<WFDynamicPhoneNumber>> = productAndPdpRequests.getDynamicPhoneNumber(
        "pdp_body",
        marketingId,
        sku,
        classId
    )

    /**
     * The whole sku list goes into one favorites query, and the map unwraps both the WFResponse
     * layer and the GraphQL data block down to favoriteBoardsItems.
     */
    override fun fetchFavoriteBoards(sku: List<String>): Observable<List<FavoritesItemInterface>> =
        graphQLRequests.graphQL(
            GraphQLRequest(FavoritesListQuery(sku)),
            "cf91217d3de62f57c4cad16ffaf03bb4",
            scribeTracker.transactionId
        )
            .failOnErrors()
            .map { response -> response.response.data?.favoriteBoardsItems }

    /**
     * Unlike the fetch methods, this one takes any query and uses that query's own hash. It skips
     * failOnErrors and returns the inner GraphQLResponse without its WFResponse wrapper.
     */
    fun executeGraphQl(request: GraphQLQuery): Observable<GraphQLResponse> =
        graphQLRequests.graphQL(
            GraphQLRequest(request),
            request.hash,
            scribeTracker.transactionId
        )
            .map { response -> response.response }

    /**
     * The zip comes from customerProvider's current customer at each call, not from a stored
     * value, and the quantity and open-box flag go into the request unchanged.
     */
    override fun fetchWellaRexAndInventory(
        product: WFProduct,
        quantity: Int,
        isOpenBox: Boolean
    ): Observable<WFResponse<WFProductInventoryDelivery>> =
        productAndPdpRequests.getWellaRexAndInventory(
            ProductWellaRexAndInventory(
                product,
                customerProvider.customer.defaultZip,
                quantity,
                isOpenBox
            ),
            scribeTracker.transactionId
        )

    /**
     * Financing query for a sku with a Float minimum amount. Its return type is inferred from the
     * graphQL call plus failOnErrors, unlike the explicitly typed methods around it.
     */
    override fun fetchGraphQlWithFloat(sku: String, minAmount: Float) = graphQLRequests.graphQL(
        GraphQLRequest(OfferFinancingQuery(sku, minAmount)),
        "d4bd71f558bd2c2ded4aaa78937224b7",
        scribeTracker.transactionId
    ).failOnErrors()

    override fun fetchProductDetail(
        sku: String,
        id: Long,
    ): Observable<WFResponse<WFProductDetailViewSchema>> {
        // The store id is read from LocaleManager at call time, and ProductDetailRequest turns the
        // sku, store id and id into the query map sent with the request.
        val queryMap = ProductDetailRequest(sku, localeManager.storeId2, id).toQueryMap()
        return productAndPdpRequests.productDetail(queryMap, scribeTracker.transactionId)
    }

    override fun updateZipCode(zipCode: String): Observable<WFResponse<WFUpdateZipCodeResponse>> {
        return productAndPdpRequests.updateZipCode(ZipCodeCityRequest(zipCode), scribeTracker.transactionId)
    }

    override fun validateAtcForGeSku(
        sku: String,
        transactionId: String,
        zipCode: String
    ): Observable<WFResponse<WFValidateATCForGESkuResponse>> {
        // This is the only method here that takes its transaction id from the caller instead of
        // from scribeTracker.
        return productAndPdpRequests.validateATCForGEProduct(sku, transactionId, zipCode)
    }
}
