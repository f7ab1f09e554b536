/*
 * Looks up the inventory entry for the product's base SKU in the state it is given and returns
 * that entry's zipCode. It keeps no state, so each call reads the current entry again.
 */
package app.inventory.factory

import app.inventory.WellarexInventoryStore
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku

/**
 * This class will select the zip code from the WellaRex object
 */
class InventoryPriceSelector(
    private val productDataModel: ProductDataModel
) :
    (WellarexInventoryStore.InventoryState) -> String? {

    override fun invoke(response: WellarexInventoryStore.InventoryState): String? {
        val lnrsError =
            response.wellarexInventoryDataModel.getInventory(productDataModel.getBaseSku())

        return lnrsError.zipCode
    }
}
