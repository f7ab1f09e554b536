package app.registry.settings.mapping.update

import com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment

/**
 * {@link RegistryAddAddressFragment}, RegistryAddAddressRouterImpl.
 * Going back is delegated to the fragment.
 */
class AddAddressRouterImpl(private val fragment: RegistryAddAddressFragment) : AddAddressRouter {

	/**
	 * Leaves through the fragment's own back handling, the same path as a back press.
	 */
	override fun goBack() {
		fragment.onBackPressed()
	}
}
