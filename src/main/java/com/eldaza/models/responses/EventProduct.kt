package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import shared.app.data.model.catalog.ProductImage
import java.io.Serializable

class EventProduct : BrowseSimpleResponse, Serializable {
    @SerializedName("name")
    var productName: String? = null
    @SerializedName("sku")
    var sku: String? = null
    @SerializedName("leadImage")
    private var leadImage: ProductImage? = null
    @SerializedName("unitPrice")
    private var unitPrice: ProductPrice? = null

    /**
     * leadImageUrl and customerPrice are null whenever the lead image or unit price is missing
     * from the response.
     */
    val leadImageUrl: String?
        get() = leadImage?.url
    val customerPrice: Double?
        get() = unitPrice?.customerPrice
}
