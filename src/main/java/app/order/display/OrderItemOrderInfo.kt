/*
 * Exposes an order's id, item count and total cost, builds its details URL, and decides whether
 * the invoice action is offered to a registered customer or to a guest. Both invoice checks share
 * one eligibility lookup and split only on the customer's registration flag.
 */
package app.order.display

import app.auth.CustomerStore
import app.databinding26.model.BaseDataModel
import app.lists.rename.findCustomerAction
import app.network.NetworkConfig2 as NetworkConfig
import com.eldaza.myaccount.common.network.response.OrderItem
import d.a.e3.h.types.ActionType

class OrderItemOrderInfo(
    private val orderItem: OrderItem,
    private val networkConfig: NetworkConfig,
    private val customerProvider: CustomerStore
) : BaseDataModel() {

    val orderId: Long? = orderItem.order?.id
    val orderItemCount: Int? = orderItem.order?.totalOrderItemCount
    val orderCost: Double? = orderItem.order?.billingInformation?.totalCost

    fun getOrderDetailsUrl(): String? {
        val baseUrl = networkConfig.key
        // Reads orderItem.orderId, not order?.id. An id of 42 gives the key followed by
        // /v/account/order/details?order_id=42, and a null id gives null.
        orderItem.orderId?.apply { return "$baseUrl/v/account/order/details?order_id=$this" }
        return null
    }

    fun canViewInvoice(): Boolean {
        return isEligibleAction(ActionType.INVOICE) && customerProvider.customer.isRegistered
    }

    fun canViewInvoiceAsGuest(): Boolean {
        return isEligibleAction(ActionType.INVOICE) && !customerProvider.customer.isRegistered
    }

    private fun isEligibleAction(action: ActionType): Boolean {
        return orderItem.customerActions?.findCustomerAction(action)?.isEligible == true
    }
}
