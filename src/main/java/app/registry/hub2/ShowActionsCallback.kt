/*
 * Builds the item's actions through bricks, forwarding the loading callback, and asks the
 * interactor to display them.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class ShowActionsCallback(private val bricks: ZalreLiaBricks, private val dataModel: RegistryItem,
    private val showLoadingScreenCallback: () -> Unit) : () -> Unit {

    override fun invoke() = bricks.interactor.showActions(bricks.buildItemActions(dataModel, showLoadingScreenCallback))
}
