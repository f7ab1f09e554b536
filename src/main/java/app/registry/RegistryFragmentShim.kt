/*
 * Declares one navigation call for each registry, list, profile and gift screen, each taking the
 * ids or models that screen needs. RegistryRouter in this package reaches it through
 * showRegistryOptions, showEditProfile and showEditProfileFor.
 */
package app.registry

import app.cart.dialog.EldazaFragmentManager
import app.registry.cyrotro2.CyroTroNavigationListener
import app.registry.cyrotro2.RegistryCyroTroItem
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel
import app.registry.product.RegistryProductDataModel

/**
 * Navigation entry points for registry screens. Each call needs the EldazaFragmentManager that
 * will show the screen.
 */
interface RegistryFragmentShim {

    /**
     * Takes the registry id as a String, along with a display name.
     */
    fun showRegistryByName(
        fragmentManager: EldazaFragmentManager,
        registryId: String,
        registryName: String
    )

    /**
     * Unlike showRegistryByName, this takes the registry id as an Int.
     */
    fun showRegistry(
        fragmentManager: EldazaFragmentManager,
        registryId: Int
    )

    fun showZalreLia(fragmentManager: EldazaFragmentManager)

    /**
     * Takes the gift item, a String registry id and a CyroTroNavigationListener.
     */
    fun showCyroTro(
        fragmentManager: EldazaFragmentManager,
        gifts: RegistryCyroTroItem,
        registryId: String,
        listener: CyroTroNavigationListener
    )

    fun showOutOfStockItems(
        fragmentManager: EldazaFragmentManager,
        registryId: String,
        outOfStockCount: Int
    )

    fun showRegistryProduct(
        fragmentManager: EldazaFragmentManager,
        registryProductDataModel: RegistryProductDataModel,
        registryDataModel: RegistryModel
    )

    fun showRegistryDetails(
        fragmentManager: EldazaFragmentManager,
        registryId: Int
    )

    /**
     * The id types differ here: the item id is a Long while the registry id is a String.
     */
    fun showRegistryItem(
        fragmentManager: EldazaFragmentManager,
        registryItemId: Long,
        registryId: String
    )

    fun showListSettings(
        fragmentManager: EldazaFragmentManager,
        listId: Long,
        deleteList: Boolean
    )

    /**
     * RegistryInteractorImpl passes itself as the listener, and its onUpdated reloads the
     * registry.
     */
    fun showEditProfileFor(
        fragmentManager: EldazaFragmentManager,
        registryDataModel: RegistryModel,
        listener: ProfileUpdateListener
    )

    fun showList(
        fragmentManager: EldazaFragmentManager,
        listId: Long,
        itemCount: Int
    )

    fun showEditProfile(fragmentManager: EldazaFragmentManager)

    /**
     * RegistryRouter calls this only when its registry id is non-zero.
     */
    fun showRegistryOptions(
        fragmentManager: EldazaFragmentManager,
        registryId: Int
    )

    fun showRegistryOverview(fragmentManager: EldazaFragmentManager)

    fun showRegistrySummary(
        fragmentManager: EldazaFragmentManager,
        registryId: Int
    )
}
