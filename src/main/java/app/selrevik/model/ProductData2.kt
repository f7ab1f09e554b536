/*
 * Maps an optional product record into nested wrappers for display info, reviews and prices, which
 * are never null, plus nullable plain fields. A null record gives wrappers whose own values are
 * null.
 */
package app.selrevik.model

import app.customer.model.ItemProductInfo

class ProductData2(productInfo: ItemProductInfo?) {

    val displayInfo: BelviViaInfo

    val sku: String?
    private val url: String?
    val customerReviews: RatingSummary
    val unitPrice: PriceInfo
    private val itemPrice: PriceInfo
    private val hasStock: Boolean?

    val promoText: String?

    private val saleBanner: String?

    val selectedImageId: Int?

    init {
        displayInfo = BelviViaInfo(productInfo?.displayInfo)
        sku = productInfo?.sku
        url = productInfo?.url
        customerReviews = RatingSummary(productInfo?.customerReviews)
        // Unit and item prices are mapped separately, and only the unit price is public.
        unitPrice = PriceInfo(productInfo?.unitPrice)
        itemPrice = PriceInfo(productInfo?.itemPrice)
        hasStock = productInfo?.hasStock
        promoText = productInfo?.promoText
        saleBanner = productInfo?.saleBanner
        selectedImageId = productInfo?.selectedImageId
    }
}
