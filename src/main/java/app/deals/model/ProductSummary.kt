/*
 * Flattens an optional ProductDetails into non-null fields, substituting zero, false or an empty
 * string for each value when the product or that value is absent.
 */
package app.deals.model

import d.a.r.s2.cards.ProductDetails

/**
 * Values are read once at construction, so later assigning product or changing its data does not
 * update them.
 */
open class ProductSummary
constructor(product: ProductDetails?) {

    val averageOverallRating = product?.averageOverallRating ?: 0f
    val imageIreId = product?.imageIreId ?: ""
    val selectedImageId = product?.selectedImageId ?: ""
    val listPrice = product?.listPrice ?: 0.0
    val manufacturerName = product?.manufacturerName ?: ""
    val name = product?.name ?: ""
    val numStarRatings = product?.numStarRatings ?: 0
    val productUrl = product?.productUrl ?: ""
    val salePrice = product?.salePrice ?: 0.0
    val sku = product?.sku ?: ""
    val hasPriceRestriction = product?.hasPriceRestriction ?: false
    val isLightningDeal = product?.isLightningDeal ?: false
    val lightningDealEndDate = product?.lightningDealEndDate ?: ""
    val previousSalePrice = product?.previousSalePrice ?: 0.0
    val promoText = product?.promoText ?: ""
    val itemPrice = product?.itemPrice ?: 0.0
    // Mutable, unlike most of the copied values, so callers can replace the end date after
    // construction.
    var endDate = product?.endDate ?: ""
    var product = product
}
