/*
 * Compares old and new product lists for DiffUtil: products are matched by orderProductId and
 * treated as unchanged when equal. Otherwise each is given one payload naming the change that
 * ProductCardAdapter rebinds partially.
 */
package app.checkout.recyclerview

import androidx.recyclerview.widget.DiffUtil
import app.cart.viewmodels.BasketShipmentProductViewModel

class ProductDiffCallback(
    private val oldList: List<BasketShipmentProductViewModel>,
    private val newList: List<BasketShipmentProductViewModel>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].orderProductId == newList[newItemPosition].orderProductId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]
        // Checks run in a fixed order and return the first difference: a product whose quantity
        // went from 1 to 2 and whose productCode also changed gets QUANTITY only. A change in none
        // of these three fields returns null, and the row is then fully rebound.
        return when {
            oldItem.quantity != newItem.quantity -> {
                ProductCardAdapter.ProductChangePayload.QUANTITY
            }
            oldItem.productCode != newItem.productCode -> {
                ProductCardAdapter.ProductChangePayload.PROTECTION_PLAN
            }
            oldItem.deliveryDateVisibility != newItem.deliveryDateVisibility -> {
                ProductCardAdapter.ProductChangePayload.ASSEMBLY_SERVICE
            }
            else -> null
        }
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }
}
