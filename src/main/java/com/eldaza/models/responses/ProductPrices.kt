/*
 * Holds one price entry tagged by its __typename; the companion constants name the known type
 * values.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * typeName has no default, so Kotlin callers must pass it, while price defaults to 0.0.
 */
data class ProductPrices(
    @SerializedName(value = "__typename")
    var typeName: String,

    @SerializedName(value = "price")
    var price: Double = 0.0
) : BrowseSimpleResponse, Serializable {

    companion object {
        const val SUGGESTED_RETAIL_PRICE = "SuggestedRetailPrice"
        const val CUSTOMER_PRICE = "CustomerPrice"
        const val LIST_PRICE = "ListPrice"
        const val CLEARANCE_PRICE = "ClearancePrice"
    }

    /**
     * Both checks are exact, case-sensitive string matches, so customerprice matches neither
     * constant.
     */
    fun isSuggestedRetailPrice(): Boolean = typeName == SUGGESTED_RETAIL_PRICE
    fun isListPrice(): Boolean = typeName == LIST_PRICE
}
