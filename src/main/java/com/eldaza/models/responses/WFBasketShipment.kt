/*
 * Holds one basket shipment as Gson reads it: its product lines and the shipping model that covers
 * them. Each key accepts a snake_case or camelCase spelling.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class WFBasketShipment : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "basket_products", alternate = ["basketProducts"])
    var basketProducts: List<WFBasketShipmentProduct>? = null
    @SerializedName(value = "shipping_model", alternate = ["shippingModel"])
    var shippingModel: WFBasketShipmentShipping? = null
}
