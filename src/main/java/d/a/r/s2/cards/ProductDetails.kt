/*
 * Maps a product inside a deal item: identity, several prices, image ids, rating summary, selected
 * options, lightning deal data, promo text and price restriction. Prices here are Doubles, unlike
 * the Floats in PriceInfo, and both image ids are strings.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFProductOption

open class ProductDetails {
    @SerializedName("sku")
    open val sku: String? = null
    @SerializedName("name")
    open val name: String? = null
    /**
     * itemPrice, salePrice, previousSalePrice and listPrice are each optional, so any subset of
     * them may be null for a given product.
     */
    @SerializedName("item_price")
    val itemPrice: Double? = null
    @SerializedName("sale_price")
    val salePrice: Double? = null
    @SerializedName("previous_sale_price")
    val previousSalePrice: Double? = null
    @SerializedName("list_price")
    val listPrice: Double? = null
    @SerializedName("image_resource_id")
    val imageIreId: String? = null
    @SerializedName("product_url")
    val productUrl: String? = null
    @SerializedName("selected_image_id")
    open val selectedImageId: String? = null
    @SerializedName("num_star_ratings")
    val numStarRatings: Int? = null
    @SerializedName("average_overall_rating")
    val averageOverallRating: Float? = null
    @SerializedName("manufacturer_name")
    val manufacturerName: String? = null
    /**
     * The field is declared as ArrayList, so Gson builds an ArrayList of WFProductOption.
     */
    @SerializedName("selected_product_options")
    val selectedProductOptions: ArrayList<WFProductOption>? = null
    @SerializedName("is_lightning_deal")
    val isLightningDeal: Boolean? = null
    @SerializedName("lightning_deal_end_date")
    val lightningDealEndDate: String? = null
    /**
     * promoText defaults to empty text when the key is absent, unlike the nullable fields around
     * it.
     */
    @SerializedName("promo_text")
    val promoText: String = ""
    @SerializedName("has_price_restriction")
    val hasPriceRestriction: Boolean? = null
    @SerializedName("end_date")
    val endDate: String? = null
}
