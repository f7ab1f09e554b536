/*
 * A no-argument callback that, when run, builds item actions for one RegistryItem through bricks
 * and passes them to bricks.interactor.showActions.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem

internal class DataLoadAction(
    private val bricks: ZalreLiaBricks,
    private val dataModel: RegistryItem,
    private val showLoadingScreenCallback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        bricks.interactor.showActions(bricks.buildItemActions(dataModel, showLoadingScreenCallback))
    }
}
