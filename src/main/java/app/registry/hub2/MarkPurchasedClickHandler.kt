/*
 * Logs the mark-purchased analytics event, then asks the interactor to mark the item purchased. No
 * loading screen is shown beforehand.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class MarkPurchasedClickHandler(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem) :
    () -> Unit {

    override fun invoke() {
        bricks.tracker.showMessage(ZalreLiaConstants.ANALYTICS_RG_MANAGE_PRODUCTCARDMARKPURCHASED)
        bricks.interactor.markPurchased(dataModel)
    }
}
