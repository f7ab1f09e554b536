/*
 * Groups a product's quantity rules from four integer keys (forced multiplier, display set
 * quantity, minimum order and default quantity), each declared as a non-null Int.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Quantity(
    @SerializedName("forcedQuantityMultiplier") val forcedQuantityMultiplier: Int,
    @SerializedName("displaySetQuantity") val displaySetQuantity: Int,
    @SerializedName("minimumOrderQuantity") val minimumOrderQuantity: Int,
    @SerializedName("defaultQuantity") val defaultQuantity: Int
) : BrowseSimpleResponse, Serializable
