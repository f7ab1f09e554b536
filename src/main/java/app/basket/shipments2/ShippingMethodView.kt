/*
 * View contract exposing the current and recommended speed ids and the options, and handling
 * apply, errors and option selection.
 */
package app.basket.shipments2

import app.mvp.ViperView
import com.eldaza.models.responses.WFShippingOption

interface ShippingMethodView : ViperView<ShippingMethodPresenter, ShippingMethodRouter>, DeliveryOptionBrick.OptionSelectListener {
    val selectedShipSpeedId: Int?
    val shippingOptions: List<WFShippingOption>?
    val basketShipSpeedId: Int?
    fun applyShippingSelection()
    fun showError(error: Throwable)
}
