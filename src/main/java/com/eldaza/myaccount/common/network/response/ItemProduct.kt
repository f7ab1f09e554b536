/*
 * Gson model for the product behind an order item, with identifiers, image and page URLs, unit
 * price, its Manufacturer and the list of chosen Option values; every field is nullable, so
 * callers must handle any key being absent.
 */
package com.eldaza.myaccount.common.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class ItemProduct : BrowseSimpleResponse {
    @SerializedName("assemblyInstructionsURL")
    val assemblyInstructionsURL: String? = null

    @SerializedName("displaySKU")
    val displaySKU: String? = null

    /**
     * A nullable Long, so a missing id stays distinguishable from an id of zero.
     */
    @SerializedName("id")
    val id: Long? = null

    @SerializedName("imageId")
    val imageId: String? = null

    @SerializedName("imageUrl")
    val imageUrl: String? = null

    @SerializedName("manufacturer")
    val manufacturer: Manufacturer? = null

    @SerializedName("name")
    val name: String? = null

    @SerializedName("productUrl")
    val productUrl: String? = null

    @SerializedName("selectedOptions")
    val selectedOptions: List<Option>? = null

    @SerializedName("sku")
    val sku: String? = null

    @SerializedName("storeId")
    val storeId: Long? = null

    @SerializedName("unitPrice")
    val unitPrice: Float? = null

}
