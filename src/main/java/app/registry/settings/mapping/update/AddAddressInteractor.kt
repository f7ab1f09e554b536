package app.registry.settings.mapping.update

import app.mvp.ViperView

/**
 * {@link RegistryAddAddressFragment}, Interactor
 */

interface AddAddressInteractor : ViperView<AddAddressPresenter, AddAddressRouter> {
	/**
	 * Dispose any disposable resources
	 */
	fun dispose()

	/**
	 * cancel updating registry Settings.
	 */
	fun cancel()

	/**
	 * Save registry settings changes.
	 */
	fun saveChanges()
}
