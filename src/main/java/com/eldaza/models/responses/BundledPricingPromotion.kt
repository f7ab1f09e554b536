/*
 * Holds buy-X-for-Y and ornament-shop promotion flags with an event id and two quantities; strings
 * start empty, flags false and counts 0, and a JSON null sets a string to null.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse

open class BundledPricingPromotion : BrowseSimpleResponse {
    @SerializedName("showBuyXForY")
    var showBuyXForY: Boolean = false
    @SerializedName("buyXforYMessage")
    var buyXForYMessage: String? = ""
    @SerializedName("showOrnamentShop")
    var showOrnamentShop: Boolean = false
    @SerializedName("eventUrl")
    private var eventUrl: String? = ""
    @SerializedName("eventId")
    var eventId: String? = ""
    @SerializedName("quantity")
    var quantity: Int = 0
    @SerializedName("quantityApplied")
    var quantityApplied: Int = 0
}
