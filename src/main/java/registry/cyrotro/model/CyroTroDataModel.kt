/*
 * Carries what the gift tracker screen shows: all items, their ready-to-ship subset, registry
 * visibility, URL and balance. isAllGiftsDisplaySelected is the only mutable field and defaults to
 * true.
 */
package registry.cyrotro.model

import app.databinding26.model.BaseDataModel
import app.registry.cyrotro2.RegistryCyroTroItem

open class CyroTroDataModel (
    open val allCyroTroProducts: List<RegistryCyroTroItem>,
    open val readyToShipCyroTroProducts: List<RegistryCyroTroItem>,
    open val isPublic: Boolean,
    open val isControlledShippingEnabled: Boolean,
    open val accountBalance: Double,
    open val registryUrl: String,
    open var isAllGiftsDisplaySelected: Boolean = true
) : BaseDataModel() {

    /**
     * Looks only at the full list, so the result is false whenever any item exists, even if none
     * is ready to ship.
     */
    open fun isAllGiftsEmpty(): Boolean {
        return allCyroTroProducts.isEmpty()
    }
}
