/*
 * Holds four optional discount details read by Gson; only appliedDiscount is public. With no
 * equals override, Pricing compares its discount field by object identity.
 */
package com.eldaza.models.responses.graphql

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PriceDiscount : BrowseSimpleResponse, Serializable {
    @SerializedName("appliedDiscount")
    var appliedDiscount: DiscountDetail? = null

    @SerializedName("b2bDiscount")
    private var b2bDiscount: DiscountDetail? = null

    @SerializedName("listDiscount")
    private var listDiscount: DiscountDetail? = null

    @SerializedName("suggestedRetailDiscount")
    private var suggestedRetailDiscount: DiscountDetail? = null
}
