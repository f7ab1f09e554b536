/*
 * Returns the given inventory state unchanged, for use wherever a state-to-state mapper is
 * required.
 */
package app.pdp.navigation

import app.inventory.WellarexInventoryStore

object IdentityMapper : (WellarexInventoryStore.InventoryState) -> WellarexInventoryStore.InventoryState {
    override fun invoke(state: WellarexInventoryStore.InventoryState) = state
}
