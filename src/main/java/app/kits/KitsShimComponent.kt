/*
 * Lists the dependencies a host hands to the kits section: resources, navigation token, store
 * config, callbacks, pricing, inventory and tracking. PDPKitsSectionModule reads each member and
 * provides it again, and PDPKitsComponent extends this interface so those members resolve through
 * the module.
 */
package app.kits

import android.content.res.Resources
import app.inventory.InventoryLookup
import app.inventory.WellarexInventoryStore
import app.inventory.ProductInventoryQuery
import app.price.PriceFormatter
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import pdp.price.PriceCalculator

interface KitsShimComponent {
    val resources: Resources
    val appNavigator: TransactionToken
    val storeConfig: StoreConfig
    val errorType: KitsCallbacks

    val priceProvider: PriceCalculator
    val wellarexInventory: WellarexInventoryStore
    val inventoryLookup: InventoryLookup
    val inventoryQueries: ProductInventoryQuery
    val priceFormatter: PriceFormatter
    val sessionManager: WfTrackingManager
}
