/*
 * Maps a product sample together with its options, inventory and pricing.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.WFProductInventory
import java.io.Serializable

/**
 * imageId and optionId are read from "sampleImageId" and "sampleOptionId" and are both strings;
 * every field defaults to null, giving Gson a no-argument constructor.
 */
data class SampleProduct(
    @SerializedName("sku") val sku: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sampleImageId") val imageId: String? = null,
    @SerializedName("options") val options: ProductOptionCategory? = null,
    @SerializedName("inventory") val inventory: WFProductInventory? = null,
    @SerializedName("pricing") val pricing: ProductPricing? = null,
    @SerializedName("sampleOptionId") val optionId: String? = null
) : BrowseSimpleResponse, Serializable
