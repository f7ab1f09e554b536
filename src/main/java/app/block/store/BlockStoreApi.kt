package app.block.store

import app.fetch.action.ActionSource
import io.reactivex.Observable

/**
 * Used to define an interface for interacting with a BlockStore.
 */
interface BlockStoreApi<State> : ActionSource {
    /**
     * The store is also an ActionSource, so callers can dispatch actions to it directly.
     */
    val state: Observable<State>
    fun start()
    fun stop()
}
