/*
 * Opens the add-address screen on top of the settings fragment and hands it the prefilled
 * RegistryAddress. Both navigation methods push a new RegistryAddAddressFragment in the same way,
 * so whether it edits the current or the future address comes only from the model's contents.
 */
package app.registry.settings.mapping

import app.registry.address.RegistryAddress
import com.eldaza.registry.settings.shippingaddress.RegistryAddressSettingsFragment
import com.eldaza.registry.settings.shippingaddress.add.RegistryAddAddressFragment

class RegistryAddressRouterImpl(
    private val fragment: RegistryAddressSettingsFragment
) : RegistryAddressRouter {

    override fun navigateToCurrentAddress(initialStateDataModel: RegistryAddress) {
        fragment.eldazaFragmentManager.addFragment(
            RegistryAddAddressFragment().also {
                it.initialStateDataModel = initialStateDataModel
            }
        )
    }

    override fun navigateToFutureAddress(initialStateDataModel: RegistryAddress) {
        fragment.eldazaFragmentManager.addFragment(
            RegistryAddAddressFragment().also {
                it.initialStateDataModel = initialStateDataModel
            }
        )
    }
}
