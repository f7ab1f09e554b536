/*
 * Opens the ship-now screen by pushing a new CyroTroShipNowFragment onto the hosting fragment's
 * content stack, with its title taken from a string resource. When the host's
 * eldazaFragmentManager is null, the call does nothing and no fragment is created.
 */
package app.registry.cyrotro2

import app.databinding12.R
import com.eldaza.registry.cyrotro.CyroTroLegacyFragment
import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment

internal class CyroTroRouterImpl(
    private val fragment: CyroTroLegacyFragment,
) : CyroTroRouter {

    override fun openShipNow(registryId: Int) {
        val wfFm = fragment.eldazaFragmentManager
        wfFm?.let { manager ->
            val contentTitle = fragment.getString(R.string.registry_cyrotro_ship_gifts)
            val controlledShippingToggleEnabled = fragment.isControlledShippingEnabledToggle()
            // cyroTroId is fixed at 0, registryId is widened to Long, and the toggle is read
            // from the hosting fragment.
            val shipNowFragment = CyroTroShipNowFragment().apply {
                title = contentTitle
                cyroTroId = 0
                this.registryId = registryId.toLong()
                this.controlledShippingToggleEnabled = controlledShippingToggleEnabled
            }
            manager.pushContent(shipNowFragment)
        }
    }
}
