package app.cart.basket

import app.cart.dialog.EldazaFragmentManager
import com.eldaza.models.responses.WFBasketShipmentProduct

/**
 * The cart's navigation shim (FragmentNavigator implements it): the screens the cart opens.
 */
interface BasketMarker {

    /**
     * Shows the confirmation for removing a set, tagged with tag on the fragment manager.
     */
    fun showShipmentDetails(
        eldazaFragmentManager: EldazaFragmentManager,
        wfBasketShipmentProduct: WFBasketShipmentProduct,
        transactionId: String,
        tag: String
    )
}
