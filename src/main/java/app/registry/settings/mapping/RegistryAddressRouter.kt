package app.registry.settings.mapping

import app.mvp.ViperRouter
import app.registry.address.RegistryAddress

/**
 * Both methods open the add address form. The address type in the model tells current and future
 * apart.
 */
interface RegistryAddressRouter : ViperRouter {

    /**
     * Opens the add address view, pre-populated for the current address.
     *
     * @param initialStateDataModel The registry address being edited
     */
    fun navigateToCurrentAddress(initialStateDataModel: RegistryAddress)

    /**
     * Opens the add address view, pre-populated for the future address.
     *
     * @param initialStateDataModel The future address being edited
     */
    fun navigateToFutureAddress(initialStateDataModel: RegistryAddress)
}
