/*
 * Describes one combination of product options, with its id, inventory, the options themselves and
 * three prices: item, preview and unit.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class OptionCombination : BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    val id: String? = null

    @SerializedName("inventory")
    val inventory: WFProductInventory? = null

    /**
     * Each price takes the snake_case key or its camelCase alternate; if both appear, Gson keeps
     * the one it reads last.
     */
    @SerializedName(alternate = ["itemPrice"], value = "item_price")
    val itemPrice: ProductPrice? = null

    /**
     * The price a preview shows (QuantitySelector); same key pairing as itemPrice.
     */
    @SerializedName(alternate = ["previewPrice"], value = "preview_price")
    val previewPrice: ProductPrice? = null

    @SerializedName("options")
    val options: List<Option>? = null

    @SerializedName(alternate = ["unitPrice"], value = "unit_price")
    val unitPrice: ProductPrice? = null

}
