package app.orders.model

import app.databinding26.model.BaseDataModel
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.myaccount.common.network.response.CurrentStatus
import com.eldaza.myaccount.common.network.response.OrderItem

/**
 * One item of an order in the My Orders list, built from the item node of an order's search
 * result. OrdersDataModel builds one per listed item, and OrderSummary holds them.
 */
class ItemDataModel(
    private val orderItem: OrderItem?,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val isInvoicingEnabled: Boolean
) : BaseDataModel() {

    /**
     * The order item's id, by which the order queries look the item up; 0 without an item.
     */
    val productId: Long
        get() = orderItem?.id ?: 0L

    /**
     * The item's current delivery status, fetched after the list; each change notifies the row.
     */
    var currentStatus: CurrentStatus?
        get() = orderItem?.currentStatus
        set(value) {
            orderItem?.currentStatus = value
            notifyChange()
        }

    /**
     * Takes the customer actions (review, add service or warranty, with their prices) from the
     * item as fetched by the customer actions query, and notifies the row.
     */
    fun applyPriceData(fetchedOrderItem: OrderItem) {
        orderItem?.customerActions = fetchedOrderItem.customerActions
        notifyChange()
    }
}
