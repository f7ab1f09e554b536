package app.registry.settings.mapping

import app.mvp.ViperView

/**
 * Interactor for the address mapping screen. Fetching data, caching it and navigating to the edit
 * forms happen here.
 */
interface RegistryAddressInteractor :
    ViperView<RegistryAddressPresenter, RegistryAddressRouter> {

    /**
     * Disposes the active subscriptions.
     */
    fun disposeSubscriptions()

    /**
     * Loads data for the current and future registry addresses.
     */
    fun loadRegistryAddresses()

    /**
     * Propagated when the view has been clicked to add or edit the current address.
     * */
    fun onEditCurrentAddress()

    /**
     * Propagated when the view has been clicked to add or edit the future address.
     * */
    fun onEditFutureAddress()
}
