package app.pdp

import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.responses.WFDynamicPhoneNumber
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFProductInventoryDelivery
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.WFUpdateZipCodeResponse
import com.eldaza.models.responses.WFValidateATCForGESkuResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable

/**
 * The old product page's network calls: what PdpRepository2 overrides, and what PdpRepository,
 * WellarexFetcher and RecommendationsInteractor call on their retrofitModel.
 */
interface WellarexModel : PdpEvents {
    fun fetchProductGraphQl(sku: String): Observable<WFResponse<GraphQLResponse>>

    fun fetchDynamicPhoneNumber(marketingId: Int, sku: String, classId: Int): Observable<WFResponse<WFDynamicPhoneNumber>>

    fun fetchFavoriteBoards(sku: List<String>): Observable<List<FavoritesItemInterface>>

    fun fetchWellaRexAndInventory(product: WFProduct, quantity: Int, isOpenBox: Boolean): Observable<WFResponse<WFProductInventoryDelivery>>

    fun fetchGraphQlWithFloat(sku: String, minAmount: Float): Observable<WFResponse<GraphQLResponse>>

    fun fetchProductDetail(sku: String, id: Long): Observable<WFResponse<WFProductDetailViewSchema>>

    fun updateZipCode(zipCode: String): Observable<WFResponse<WFUpdateZipCodeResponse>>

    fun validateAtcForGeSku(sku: String, transactionId: String, zipCode: String): Observable<WFResponse<WFValidateATCForGESkuResponse>>
}
