/*
 * Handles the most-wanted option: it calls the loading-screen callback before anything else, logs
 * the most-wanted analytics event, then asks the interactor to open the item's most-wanted action.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class MostWantedClickHandler(private val showLoadingScreenCallback: () -> Unit,
    private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem) : () -> Unit {

    override fun invoke() {
        showLoadingScreenCallback.invoke()
        bricks.tracker.showMessage(ZalreLiaConstants.ANALYTICS_RG_MANAGE_PRODUCTCARDMOSTWANTED)
        bricks.interactor.showMostWantedAction(dataModel)
    }
}
