/*
 * Copies a basket shipment product into non-null fields. A missing name or SKU becomes an empty
 * string, and the category is "Standard" when eventId is 0 and "Event" otherwise.
 */
package d.a.orderconfirmation.model

import com.eldaza.models.responses.WFBasketShipmentProduct

open class OrderProduct internal constructor(basketItem: WFBasketShipmentProduct) {

    val name: String
    val sku: String
    val category: String
    val price: Double
    val quantity: Long

    private val orderId: Long

    init {
        name = basketItem.name ?: ""
        sku = basketItem.sku ?: ""
        category = if (basketItem.eventId == 0L) STANDARD_CATEGORY else EVENT_CATEGORY
        price = basketItem.unitPrice
        quantity = basketItem.quantity.toLong()
        orderId = basketItem.orderProductId
    }

    companion object {
        const val EVENT_CATEGORY = "Event"
        const val STANDARD_CATEGORY = "Standard"
    }
}
