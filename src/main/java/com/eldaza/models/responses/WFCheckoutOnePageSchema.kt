/*
 * Holds the shipping address from a checkout payload, accepting either key spelling. It is null
 * when neither key appears.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.ShippingAddress
import com.google.gson.annotations.SerializedName

class WFCheckoutOnePageSchema : BrowseSimpleResponse {
    @SerializedName(value = "shipping_address", alternate = ["shippingAddress"])
    var shippingAddress: ShippingAddress? = null
        private set
}
