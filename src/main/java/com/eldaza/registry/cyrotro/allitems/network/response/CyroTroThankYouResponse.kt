package com.eldaza.registry.cyrotro.allitems.network.response

import com.google.gson.annotations.SerializedName

/**
 * One row of the gift tracker's thank-you list: who gave which product, at what price, and where
 * to send the thank-you note.
 */
class CyroTroThankYouResponse {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("product")
    var product: String? = null

    @SerializedName("price")
    var price: String? = null

    @SerializedName("address1")
    var address1: String? = null

    @SerializedName("address2")
    var address2: String? = null

    @SerializedName("city")
    var city: String? = null

    @SerializedName("postalCode")
    var postalCode: String? = null

    @SerializedName("state")
    var state: String? = null
}
