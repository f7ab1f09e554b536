/*
 * Records which discount type was applied plus three optional Discount breakdowns (suggested
 * retail, everyday and list), each null when the response omits it.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class AppliedDiscount : BrowseSimpleResponse, Serializable {
    @SerializedName("appliedDiscountType")
    private var appliedDiscountType: String? = null

    @SerializedName("suggestedRetailDiscount")
    private var suggestedRetailDiscount: Discount? = null

    @SerializedName("everydayDiscount")
    private var everydayDiscount: Discount? = null

    @SerializedName("listDiscount")
    private var listDiscount: Discount? = null
}
