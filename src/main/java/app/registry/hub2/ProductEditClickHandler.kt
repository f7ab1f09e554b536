/*
 * Logs the card-edit analytics event, then opens the item's quick view through the interactor, the
 * same call the quick-view handlers make.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class ProductEditClickHandler(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem) :
    () -> Unit {

    override fun invoke() {
        bricks.tracker.showMessage(ZalreLiaConstants.ANALYTICS_RG_MANAGE_PRODUCTCARDEDIT)
        bricks.interactor.showQuickView(dataModel)
    }
}
