/*
 * Carries the shipping choices for one basket shipment as parsed by Gson: the list of speed
 * options, the ids of the recommended, selected and default speeds, delivery estimate text, and
 * multibox and scheduled-delivery flags. Each key accepts a snake_case or camelCase spelling.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WFBasketShipmentShipping : BrowseSimpleResponse, Serializable {
    @SerializedName(value = "ship_speed_options", alternate = ["shipSpeedOptions"])
    var shipSpeedOptions: List<WFShippingOption>? = null
    /**
     * Speed ids default to 0 when the key is absent, so a sent 0 cannot be told apart from a
     * missing value.
     */
    @SerializedName(value = "recommended_ship_speed_id", alternate = ["recommendedShipSpeedId"])
    var recommendedShipSpeedId: Int = 0
    @SerializedName(value = "is_multibox", alternate = ["isMultibox"])
    var isMultibox: Boolean = false
        private set
    @SerializedName(value = "shipment_id", alternate = ["shipmentId"])
    var shipmentId: String? = null
    @SerializedName(value = "selected_ship_speed_id", alternate = ["selectedShipSpeedId"])
    var selectedShipSpeedId: Int = 0
    /**
     * This property is private with no accessor; Gson can still fill it by reflection.
     */
    @SerializedName(value = "estimated_delivery_date", alternate = ["estimatedDeliveryDate"])
    private var estimatedDeliveryDate: String? = null
    @SerializedName(value = "default_ship_speed_id", alternate = ["defaultShipSpeedId"])
    private var defaultShipSpeedId: Int = 0
    @SerializedName(value = "eligible_for_scheduled_delivery", alternate = ["eligibleForScheduledDelivery"])
    var eligibleForScheduledDelivery: Boolean = false
    @SerializedName(value = "shipment_estimate", alternate = ["shipmentEstimate"])
    var shipmentEstimate: String? = null
}
