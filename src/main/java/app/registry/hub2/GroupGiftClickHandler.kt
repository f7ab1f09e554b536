/*
 * Handles the group-gift option: it shows the loading screen first, then logs the group-gift
 * analytics event, then asks the interactor to open the item's group-gift action.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class GroupGiftClickHandler(private val showLoadingScreenCallback: () -> Unit, private val bricks: ZalreLiaBricks,
    private val dataModel: RegistryItem) : () -> Unit {

    override fun invoke() {
        showLoadingScreenCallback.invoke()
        bricks.tracker.showMessage(ZalreLiaConstants.ANALYTICS_RG_MANAGE_PRODUCTCARDGROUPGIFT)
        bricks.interactor.showGroupGiftAction(dataModel)
    }
}
