/*
 * Adapts a no-argument listener to an inventory-state callback, discarding the state it receives.
 */
package d.a.z.a.s.quantity

import app.inventory.WellarexInventoryStore

class ListenerCallback(private val listener: () -> Unit) : (WellarexInventoryStore.InventoryState) -> Unit {
    override fun invoke(p1: WellarexInventoryStore.InventoryState) {
        listener()
    }
}
