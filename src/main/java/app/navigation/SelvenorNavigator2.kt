/*
 * Shows a browse screen for a promotion event: the factory builds the fragment from the event, and
 * the fragment is added to the caller's fragment manager.
 */
package app.navigation

import app.browse.BrowseFragmentFactory
import app.cart.dialog.EldazaFragmentManager
import app.catalog.models.PromotionEventModel
import app.orderconfirmation.OrderConfirmationShim

class SelvenorNavigator2(
    private val selvenorFragmentFactory: BrowseFragmentFactory
) : OrderConfirmationShim {
    override fun showSelvenor(
        eldazaFragmentManager: EldazaFragmentManager,
        event: PromotionEventModel
    ) {
        eldazaFragmentManager.addFragment(selvenorFragmentFactory.createFragmentFromEvent(event))
    }
}
