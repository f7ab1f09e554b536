package app.registry.settings.mapping.update

import app.mvp.ViperRouter

/**
 * {@link RegistryAddAddressFragment}, Routing
 */

interface AddAddressRouter : ViperRouter {
	/**
	 * Leaves the add address screen.
	 */
	fun goBack()
}
