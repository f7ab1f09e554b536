package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import shared.app.data.model.catalog.ProductImage
import java.io.Serializable

class EventProduct : BrowseSimpleResponse, Serializable {
    @SerializedName("name")
    var name: String? = null
    @SerializedName("sku")
    var sku: String? = null
    @SerializedName("leadImage")
    private var leadImage: ProductImage? = null
    @SerializedName("unitPrice")
    private var unitPrice: ProductPrice? = null

    /**
     * imageUrl and price are null whenever the lead image or unit price is missing
     * from the response.
     */
    val imageUrl: String?
        get() = leadImage?.url
    val price: Double?
        get() = unitPrice?.customerPrice
}
