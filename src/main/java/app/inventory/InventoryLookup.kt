package app.inventory

/** Extends [WellarexInventoryStore] with a lookup that maps an sku to another sku */
interface InventoryLookup : WellarexInventoryStore {
    /**
     * The return type is non-null, so every sku resolves to some sku string.
     */
    fun resolveSku(sku: String): String
}
