package app.block.store

import app.fetch.action.BlockAction

/**
 * The BlockStoreReducer is implemented in order to process actions that alter the state of the store.
 */
interface BlockStoreReducer<State, Action : BlockAction> : BlockReducer<State> {
    /**
     * The Action type only constrains implementers; reduce still accepts any BlockAction.
     */
    override fun reduce(oldState: State, action: BlockAction): State
}
