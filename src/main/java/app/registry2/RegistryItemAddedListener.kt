/*
 * Callback that receives the sku of an item added to a registry.
 */
package app.registry2

interface RegistryItemAddedListener {
    fun onItemAdded(sku: String)
}
