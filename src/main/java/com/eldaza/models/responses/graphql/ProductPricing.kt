/*
 * Holds the set of prices a product can carry, each kept as a separate Pricing value.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor and Gson leaves any
 * price absent from the JSON as null.
 */
data class ProductPricing(
    @SerializedName("customerPrice") val customerPrice: Pricing? = null,
    @SerializedName("listPrice") val listPrice: Pricing? = null,
    @SerializedName("suggestedRetailPrice") val suggestedRetailPrice: Pricing? = null,
    @SerializedName("clearancePrice") val clearancePrice: Pricing? = null,
    @SerializedName("previousSalePrice") val previousSalePrice: Pricing? = null,
    @SerializedName("pricePerItem") val pricePerItem: Pricing? = null,
    @SerializedName("everydayPrice") val everydayPrice: Pricing? = null
) : BrowseSimpleResponse, Serializable
