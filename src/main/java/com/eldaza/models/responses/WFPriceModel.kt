/*
 * Suggested retail prices, each read from a snake_case key or its camelCase alternate.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFPriceModel : BrowseSimpleResponse, Serializable {
    /**
     * Prices keyed by string; null when the response carries no map.
     */
    @SerializedName(value = "option_combo_suggested_retail_price", alternate = arrayOf("optionComboSuggestedRetailPrice"))
    var optionComboSuggestedRetailPrice: Map<String, Double>? = null
    /**
     * Defaults to 0.0, so a missing price reads as zero, not null.
     */
    @SerializedName(value = "suggested_retail_price", alternate = arrayOf("suggestedRetailPrice"))
    var suggestedRetailPrice: Double = 0.0
}
