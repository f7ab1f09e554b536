package app.registry.callbacks

import app.cart.dialog.EldazaFragmentManager

/**
 * Selection callbacks for registry screens. Each receives the EldazaFragmentManager to act on, and
 * ids are Int for lists and Long for events.
 */
interface RegistryActionListener {

    /**
     * Called when a user selects an item.
     */
    fun onItemSelected(fragmentManager: EldazaFragmentManager,
                       sku: String,
                       listId: Int)

    /**
     * Called when a user selects a collection.
     */
    fun onCollectionSelected(fragmentManager: EldazaFragmentManager,
                             eventId: Long,
                             listId: Int)

    /**
     * Called when the collection is changed to another in the list.
     */
    fun onCollectionChanged(fragmentManager: EldazaFragmentManager,
                            eventId: Long,
                            listId: Int)

    /**
     * Identifies the brand by its name, not by an id.
     */
    fun onBrandSelected(fragmentManager: EldazaFragmentManager,
                        brandName: String)

    /**
     * The category id is a Long, unlike the Int list ids above.
     */
    fun onCategorySelected(fragmentManager: EldazaFragmentManager,
                           categoryId: Long)

}
