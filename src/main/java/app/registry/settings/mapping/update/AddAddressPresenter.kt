package app.registry.settings.mapping.update

import app.mvp.ViperPresenter
import app.registry.address.AddressForm
import app.registry.address.RegistryAddress

/**
 * Presenter of the {@link RegistryAddAddressFragment} MVP
 */

interface AddAddressPresenter : ViperPresenter<AddAddressView, AddAddressRouter> {
	/**
	 * Shows a message for a failed save.
	 */
	fun showSaveError(failMessage: String)

	/**
	 * Binds the form data model, together with its initial state, to the view.
	 */
	fun bindDataModel(dataModel: AddressForm, initialStateDataModel: RegistryAddress)
}
