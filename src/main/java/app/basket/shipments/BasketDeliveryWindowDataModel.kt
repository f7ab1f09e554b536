/*
 * Wraps an optional delivery schedule and exposes its current window text. When there is no
 * schedule or no window text, the result is an empty string.
 */
package app.basket.shipments

import app.delivery.window.DeliverySchedule
import app.databinding26.model.BaseDataModel

class BasketDeliveryWindowDataModel(
        val deliveryWindowsDataModel: DeliverySchedule?) : BaseDataModel() {

    val deliveryWindowText: String
        get() = deliveryWindowsDataModel?.currentWindowText ?: ""
}
