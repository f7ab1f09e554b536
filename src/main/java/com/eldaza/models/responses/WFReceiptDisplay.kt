package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The receipt of a placed order, as the order confirmation screen shows it: the order with its
 * totals, items and their shipping address.
 */
class WFReceiptDisplay : BrowseSimpleResponse, Serializable {
    @SerializedName("order")
    var order: WFBasketProperties = WFBasketProperties()
}
