package app.orderconfirmation

import app.cart.dialog.EldazaFragmentManager
import app.catalog.models.PromotionEventModel

/**
 * Opens a featured sale from the order confirmation; the router casts it to SelvenorNavigator2.
 */
interface OrderConfirmationShim {
    fun showSelvenor(eldazaFragmentManager: EldazaFragmentManager, event: PromotionEventModel)
}
