package app.inventory.factory

import app.inventory.WellarexInventoryStore
import com.eldaza.eldaza.models.extensions.getDeliveryText

/**
 * Selects the delivery line of the sku's inventory entry, formatted with the mapper's resources; null
 * when the inventory has no entry for the sku.
 */
class DeliveryMessageSelector(
    private val productDetailsMapper: ProductDetailsMapper,
    private val sku: String
) : (WellarexInventoryStore.InventoryState) -> String? {

    override fun invoke(response: WellarexInventoryStore.InventoryState): String? =
        response.wellarexInventoryDataModel.getInventory(sku)?.getDeliveryText(
            System.currentTimeMillis() / 1000L,
            productDetailsMapper.resources,
            productDetailsMapper.stringUtil,
            productDetailsMapper.buildConfigProvider
        )?.toString()
}
