/*
 * Lifecycle contract for effects: start against a store's actions, then stop.
 */
package app.block.effects

import app.block.store.BlockStoreApi
import app.fetch.action.ActionSource

interface BlockEffects<State> {
    fun stop()
    fun start(store: BlockStoreApi<State>, actions: ActionSource)
}
