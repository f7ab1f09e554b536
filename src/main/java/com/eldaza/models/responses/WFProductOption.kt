/*
 * One selectable option of a product: identity, swatch and image data, pricing, stock and
 * availability flags. Many fields accept several JSON key spellings through Gson alternates.
 * getCostOrDefault derives a cost from the upcharge price the first time it is needed and stores
 * it back into cost. Later reads therefore skip the conversion, and after that the cost field no
 * longer reflects only the parsed response.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.ProductMaterial
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.MaterialMetadata
import com.eldaza.models.responses.graphql.ProductPricing
import com.eldaza.models.responses.graphql.SampleProduct
import com.eldaza.models.responses.graphql.StockStatus
import java.io.Serializable
import java.math.BigDecimal

open class WFProductOption : BrowseSimpleResponse, Serializable {

    /**
     * Accepts option_id, optionId or plain id. It stays 0 when none of them is present.
     */
    @SerializedName(value = "option_id", alternate = arrayOf("optionId", "id"))
    var optionId: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName(value = "product_swatch", alternate = arrayOf("productSwatch", "swatch"))
    var productSwatch: ProductMaterial? = null

    @SerializedName("materialMetadata")
    var materialMetaData: MaterialMetadata? = null

    /**
     * Images for the option itself. customPartImages below uses the same wrapper type under a
     * separate key.
     */
    @SerializedName("images")
    var optionImages: MutableList<OptionImageWrapper>? = null

    @SerializedName("thumbnailImage")
    var thumbnailImage: Image? = null

    /**
     * Id of the option's own image; null when the option has none.
     */
    @SerializedName(value = "image_id", alternate = arrayOf("imageId"))
    var imageId: String? = null

    @SerializedName("customPartImages")
    var customPartImages: MutableList<OptionImageWrapper>? = null

    @SerializedName(value = "custom_part_image_url", alternate = arrayOf("customPartImageUrl"))
    var customPartImageUrl: String? = null

    @SerializedName("pricing")
    var optionPricing: ProductPricing? = null

    @SerializedName(value = "swatch_option_thumbnail", alternate = arrayOf("swatchOptionThumbnail"))
    var swatchOptionThumbnail: String? = null

    /**
     * Source for getCostOrDefault when cost was not sent.
     */
    @SerializedName("upchargePrice")
    var upchargePrice: ProductPrice? = null

    var stockStatus: StockStatus? = null

    @SerializedName("sample")
    var sample: SampleProduct? = null

    @SerializedName("deliveryGuaranteeMessage")
    var deliveryGuaranteeMessage: String? = null

    /**
     * Defaults to 0 when the top_option_image key is absent.
     */
    @SerializedName("top_option_image")
    var topOptionImage: Long = 0

    @SerializedName(value = "has_visual_option_thumbnail", alternate = arrayOf("hasVisualOptionThumbnail"))
    var hasVisualOptionThumbnail: Boolean = false

    @SerializedName(value = "visual_option_thumbnail", alternate = arrayOf("visualOptionThumbnail"))
    var visualOptionThumbnail: String? = null

    @SerializedName(value = "quantity_available_string", alternate = arrayOf("quantityAvailableString"))
    var quantityAvailableString: String? = null

    /**
     * No annotation here either, so only a key spelled exactly availableQuantity fills it under
     * default naming.
     */
    var availableQuantity: Int = 0

    @SerializedName("category")
    var category: String? = null

    @SerializedName(value = "is_not_available_with_current_selections", alternate = arrayOf("isNotAvailableWithCurrentSelections"))
    var isNotAvailableWithCurrentSelections: Boolean = false

    @SerializedName("totalConfiguredUnitPrice")
    var totalConfiguredUnitPrice: ProductPrice? = null

    @SerializedName("cost")
    var cost: BigDecimal? = null

    /**
     * Returns the cost, taking it from the upcharge price (and caching it) when it is not set,
     * or zero when neither is available.
     */
    fun getCostOrDefault(): BigDecimal {
        // Conversion happens only while cost is null, so a cost that was parsed or already derived
        // is returned unchanged.
        if (cost == null) {
            // If upchargePrice is null, cost stays null and the next call tries the conversion
            // again.
            cost = upchargePrice?.let {
                BigDecimal.valueOf(
                    it.customerPrice)
            }
        }
        // The zero fallback is returned but not stored, so a later upcharge price can still fill
        // cost.
        return cost ?: BigDecimal.ZERO
    }
}
