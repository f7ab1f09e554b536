/*
 * Product card data; the alias keeps the pricing package's PriceDataModel apart from this
 * package's own.
 */
package app.cards.model

import d.a.pricing.PriceDataModel as PricingDataModel

data class ProductDataModel(
    val customerReviews: CustomerReviewsDataModel,
    val flashDealEndDateAsTime: Long,
    val hasStock: Boolean,
    val priceDataModel: PricingDataModel?,
    val itemPrice: PriceDataModel,
    val promoText: String?,
    val saleBanner: String?,
    val selectedImageId: Int,
    val sku: String,
    val unitPrice: PriceDataModel,
    val url: String
)
