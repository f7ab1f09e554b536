/*
 * Builds the item's action list through bricks, passes the loading callback along, and hands the
 * list to the interactor to show.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class LoadActionsCallback(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem,
    private val showLoadingScreenCallback: () -> Unit) : () -> Unit {

    override fun invoke() = bricks.interactor.showActions(bricks.buildItemActions(dataModel, showLoadingScreenCallback))
}
