/*
 * Gson model for the basket GraphQL reply: JSON data.purchase maps onto PurchaseData, and each
 * level stays null when absent.
 */
package com.eldaza.belbetia2.network

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.BaseGraphQLResponse

import basket.dropdown.model.PurchaseData

/**
 * Basket GraphQL response
 */
class BasketResponse : BaseGraphQLResponse() {
    var data: BasketData? = null

    class BasketData {
        @SerializedName("purchase")
        var purchase: PurchaseData? = null
    }
}
