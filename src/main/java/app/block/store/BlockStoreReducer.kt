package app.block.store

import app.fetch.action.Action

/**
 * The BlockStoreReducer is implemented in order to process actions that alter the state of the store.
 */
interface BlockStoreReducer<State, A : Action> : BlockReducer<State> {
    /**
     * The Action type only constrains implementers; reduce still accepts any BlockAction.
     */
    override fun reduce(oldState: State, action: Action): State
}
