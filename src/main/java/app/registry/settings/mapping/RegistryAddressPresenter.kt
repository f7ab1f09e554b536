package app.registry.settings.mapping

import app.mvp.ViperPresenter

/**
 * Shows each address section. Every show call renders that section's header along with either the
 * address or an add prompt.
 */
interface RegistryAddressPresenter : ViperPresenter<RegistryAddressView, RegistryAddressRouter> {

    /**
     * Displays the current address text data
     *
     * @param name The name associated with the address.
     * @param address A string representing the current address.
     * */
    fun showCurrentAddress(name: String, address: String)

    /**
     * Displays the future address and its effective date.
     *
     * @param name The name associated with the address.
     * @param address A string representing the future address.
     * @param futureShippingDate The shipping date for the future address.
     * */
    fun showFutureAddress(name: String, address: String, futureShippingDate: String)

    /**
     * Displays the prompt to add a current address.
     * */
    fun showAddCurrentAddressPrompt()

    /**
     * Displays the prompt to add a future address.
     * */
    fun showAddFutureAddressPrompt()
}
