/*
 * Returns the low stock text for the product's base SKU from the state it is given, but only when
 * that inventory entry is flagged as low stock.
 */
package app.inventory.factory

import app.inventory.WellarexInventoryStore
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku

/**
 * This class will select the low stock text from the WellaRex object.
 */
class LowStockTextSelector(private val productDataModel: ProductDataModel) :
    (WellarexInventoryStore.InventoryState) -> String? {

    override fun invoke(response: WellarexInventoryStore.InventoryState): String? {
        val lnrsError =
            response.wellarexInventoryDataModel.getInventory(productDataModel.getBaseSku())

        val lowStockText = lnrsError.lowStockText
        // Blank text gives null even when stock is low, so this selector never returns text made
        // only of whitespace.
        return if (lnrsError.isLowStock && !lowStockText.isBlank()) {
            lowStockText
        } else {
            null
        }
    }
}
