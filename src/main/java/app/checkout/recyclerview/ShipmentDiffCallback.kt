/*
 * Compares shipment lists for DiffUtil, matching shipments by shipmentId and choosing a payload
 * that lets ShipmentAdapter rebind only the delivery section or only the products.
 */
package app.checkout.recyclerview

import androidx.recyclerview.widget.DiffUtil
import app.cart.viewmodels.NewShipmentViewModel as ShipmentViewModel

class ShipmentDiffCallback(
    private val oldList: List<ShipmentViewModel>,
    private val newList: List<ShipmentViewModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].shipmentId == newList[newItemPosition].shipmentId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    // To categorize the changes and use partial binding instead of full binding
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // An address change alone yields SCHEDULE_DELIVERY; if the products changed as well, null
        // forces a full rebind of the row.
        if (oldItem.addressViewModel != newItem.addressViewModel) {
            if (oldItem.shipmentProducts != newItem.shipmentProducts) {
                return null
            }
            return ShipmentAdapter.ShipmentChangePayload.SCHEDULE_DELIVERY
        }
        // Any old product whose same-id counterpart differs yields PRODUCT. Products that were
        // only added or removed find no differing match, so the result is null and the row is
        // fully rebound; for example, a shipment that gains a third product while its first two
        // stay unchanged.
        oldItem.shipmentProducts.forEach { oldProduct ->
            val newProduct = newItem.shipmentProducts
                .firstOrNull { it.orderProductId == oldProduct.orderProductId }

            if (newProduct != null && oldProduct != newProduct) {
                return ShipmentAdapter.ShipmentChangePayload.PRODUCT
            }
        }
        return null
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
