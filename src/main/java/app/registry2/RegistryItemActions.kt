/*
 * Callbacks for deleting one registry item and for saving.
 */
package app.registry2

interface RegistryItemActions {
    fun onItemDeleted(itemDelete: ItemDelete)
    fun onSave()
}
