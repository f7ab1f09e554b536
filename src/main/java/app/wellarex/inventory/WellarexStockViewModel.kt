/*
 * Exposes one SKU's quantities from a SkuQuantityTracker for data binding. Reads and changes are
 * delegated to the tracker, and observers are notified only when the tracker allowed the change.
 */
package app.wellarex.inventory

import app.cart.model.SkuQuantityTracker
import app.databinding26.model.BaseDataModel

open class WellarexStockViewModel(
    private val sku: String,
    private val wellarexInventoryDataModel: SkuQuantityTracker
) : BaseDataModel() {
    private var currentQuantity = 0
    private var availableQuantity = 0

    open fun removeReservation() {
        // Checked before decrementQuantity runs, so the notification depends on the state before
        // the change. The decrement is attempted whatever the check returns.
        val canDecrement = wellarexInventoryDataModel.isQuantityValid(sku)
        wellarexInventoryDataModel.decrementQuantity(sku)
        if (canDecrement) notifyChange()
    }

    open fun getAvailableQuantity(): Int = wellarexInventoryDataModel.getMaxOrderQuantity(sku)
    open fun getCurrentQuantity(): Int = wellarexInventoryDataModel.getQuantity(sku)

    open fun cancelReservation() {
        // As in removeReservation, incrementQuantity runs either way, and notifyChange fires only
        // if the earlier check passed.
        val canIncrement = wellarexInventoryDataModel.canIncrementQuantity(sku)
        wellarexInventoryDataModel.incrementQuantity(sku)
        if (canIncrement) notifyChange()
    }
}
