package app.block.store

import app.fetch.action.Action

/**
 * BlockReducer takes in a state and a BlockAction, and returns back a new copy of the state with some property
 * changed depending on the action.
 */
interface BlockReducer<State> {
    /**
     * Called on the store's computation scheduler with the latest state, once for each action.
     */
    fun reduce(oldState: State, action: Action): State
}
