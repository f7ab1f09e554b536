package app.cyroTro.shipNow

import app.registry.cyrotro2.CyroTroItemMarker
import app.navigation.AppNavigator as CyroTroItemMarkerImpl
import com.eldaza.registry.cyrotro.shipnow.CyroTroShipNowFragment

class CyroTroRouterImpl(private val fragment: CyroTroShipNowFragment,
    private val shim: CyroTroItemMarker) : CyroTroRouter {

    /**
     * The shim must be a CyroTroItemMarkerImpl or this cast throws; it replaces the current
     * screen with the cart.
     */
    override fun navigateBack() {
        (shim as CyroTroItemMarkerImpl).replaceWithCart(fragment.eldazaFragmentManager)
    }
}
