/*
 * Finds the selected shipping speed of one shipment once, at construction, and derives the
 * delivery section's text, label and colour from it. The speed is matched by id against the
 * shipment's speed options. When nothing matches, the speed text is empty, the estimate is null
 * and the colour is the neutral tint.
 */
package app.basket.shipments

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import app.cart.R
import app.databinding26.model.BaseDataModel

class BasketShipmentDeliveryDataModel(private val basketShipmentShippingDataModel: ShipmentDataModel) : BaseDataModel() {
    private val selectedShippingSpeed: ShippingOptionDataModel?

    val hasMultipleShipSpeeds: Boolean
        get() = basketShipmentShippingDataModel.shipSpeedOptionDataModels.size > 1

    /**
     * Only a matched speed with a guaranteed delivery date gets the shipping colour, and every
     * other case gets the black tint.
     */
    val selectedSpeedColor: Int
        @ColorRes
        get() = if (selectedShippingSpeed != null && selectedShippingSpeed.hasGuaranteedDeliveryDate()) {
            R.color.legacy_color_shipping
        } else {
            R.color.legacy_color_black_tint_1
        }

    val shipmentId: String

    val shippingSpeedText: String

    /**
     * A shipment with two or more speed options is labelled as a choice of options, and zero or
     * one option gets the single-method label.
     */
    val deliveryLabelRes: Int
        @StringRes
        get() = if (hasMultipleShipSpeeds) {
            R.string.delivery_options
        } else {
            R.string.cart_delivery_method
        }

    val deliveryEstimateText: String?

    init {
        // firstOrNull keeps the first option whose id matches, so duplicate ids resolve to the
        // earliest one. This assignment must come before the fields below, which read the selected
        // speed.
        this.selectedShippingSpeed = basketShipmentShippingDataModel.shipSpeedOptionDataModels.firstOrNull() { it.shipSpeedId == basketShipmentShippingDataModel.selectedShipSpeedId }

        shipmentId = basketShipmentShippingDataModel.shipmentId

        // A matched speed with no display name also gives an empty string.
        shippingSpeedText = if (selectedShippingSpeed != null) {
            selectedShippingSpeed.displayName ?: ""
        } else ""

        deliveryEstimateText = if (selectedShippingSpeed != null)
            selectedShippingSpeed.shippingOptionEstimate
        else
            null
    }
}
