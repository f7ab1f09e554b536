/*
 * Declares the navigation and system actions the interactor triggers: dialing, errors, address
 * picking, details and home.
 */
package app.registry.create

import app.addressbook.rx.AddressActionListener
import app.mvp.ViperRouter

interface RegistryCreationRouter2 : ViperRouter {

    fun callPhone(phoneNumber: String)

    fun showError(error: String)

    fun showAddressPicker(listener: AddressActionListener)

    fun navigateToDetails(registryId: Int)

    fun navigateHome()
}
