/*
 * Product card data: pricing, two PriceInfo prices, a stock flag, SKU, promo and sale text, a
 * review summary and display extras.
 */
package homepage.models

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.ProductPricing

/**
 * 商品信息
 */
class ProductInfo {
    /**
     * The JSON key pricing maps to productPricing, a type from the graphql responses package.
     */
    @SerializedName("pricing")
    val productPricing: ProductPricing? = null

    @SerializedName("unitPrice")
    val unitPrice: PriceInfo? = null

    @SerializedName("hasStock")
    val hasStock: Boolean? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("selectedImageId")
    val selectedImageId: Int? = null

    @SerializedName("promoText")
    val promoText: String? = null

    @SerializedName("sku")
    val sku: String? = null

    @SerializedName("saleBanner")
    val saleBanner: String? = null

    @SerializedName("customerReviews")
    val customerReviews: ReviewSummary? = null

    /**
     * unitPrice and itemPrice come from separate keys of the same type, so each may be null
     * independently.
     */
    @SerializedName("itemPrice")
    val itemPrice: PriceInfo? = null

    @SerializedName("displayInfo")
    val displayInfo: DisplayInfo? = null
}
