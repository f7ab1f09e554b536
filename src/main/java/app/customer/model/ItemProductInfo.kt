/*
 * Maps a product shown in a feed item: its url, item and unit prices, review stats, flash deal
 * info, selected image, promo and sale texts, sku and stock flag. Every field is nullable, so a
 * missing key leaves null rather than a default.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class ItemProductInfo {
    @SerializedName("url")
    val url: String? = null

    @SerializedName("itemPrice")
    val itemPrice: PriceInfo? = null

    @SerializedName("unitPrice")
    val unitPrice: PriceInfo? = null

    @SerializedName("customerReviews")
    val customerReviews: ReviewStats? = null

    /**
     * Flash deal end date sits two levels down, under displayInfo.belviVia.
     */
    @SerializedName("displayInfo")
    val displayInfo: BelviViaContainer? = null

    @SerializedName("selectedImageId")
    val selectedImageId: Int? = null

    @SerializedName("promoText")
    val promoText: String? = null

    @SerializedName("saleBanner")
    val saleBanner: String? = null

    @SerializedName("sku")
    val sku: String? = null

    /**
     * Here null means the key was absent, which is not the same as an explicit false.
     */
    @SerializedName("hasStock")
    val hasStock: Boolean? = null
}
