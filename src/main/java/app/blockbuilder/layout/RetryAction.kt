/*
 * Each call posts BlockAction.ReloadBlocks to the action observer, and the class holds no other
 * state.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import app.blockbuilder.store.BlockAction

class RetryAction(
    private val actions: ActionObserver
) : () -> Unit {

    override fun invoke() {
        actions.addObserver(BlockAction.ReloadBlocks)
    }
}
