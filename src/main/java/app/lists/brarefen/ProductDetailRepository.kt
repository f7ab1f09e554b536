/*
 * Fetches product detail for one sku and item. It builds a query map from the sku, the locale
 * manager's store id and the item id, then returns the product-detail request as an RxJava
 * Observable that carries the transaction id.
 */
package app.lists.brarefen

import app.checkout.request.ProductDetailRequest
import app.locale.LocaleManager
import com.eldaza.models.responses.WFProductDetailViewSchema
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Observable

internal open class ProductDetailRepository(
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val graphQLRequests: GraphQLRequests,
    private val localeManager: LocaleManager
) {
    /**
     * Declared open, so a subclass can override the fetch.
     */
    open fun fetchProductDetail(
        sku: String,
        itemId: Long,
        transactionId: String
    ): Observable<WFResponse<WFProductDetailViewSchema>> {
        val queryMap = ProductDetailRequest(
            sku,
            localeManager.storeId2,
            itemId
        ).toQueryMap()
        return productAndPdpRequests.productDetail(queryMap, transactionId)
    }

    companion object {
        private const val LOG_TAG: String = "d.a.c.a.t0"
        private const val CUSTOMER_ID_NULL: String = "customer_id_null"
    }
}
