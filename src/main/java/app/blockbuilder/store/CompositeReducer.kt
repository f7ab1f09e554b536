/*
 * Runs each page reducer in turn, feeding each output into the next, in the Set's iteration order.
 * An empty set returns the input list unchanged.
 */
package app.blockbuilder.store

import app.block.store.BlockReducer
import blockbuilder.model.BlockModel
import app.fetch.action.Action

class CompositeReducer(
    private val reducers: Set<@JvmSuppressWildcards BlockReducer<List<BlockModel>>>
) : PageStateReducer {

    override fun reduce(state: List<BlockModel>, action: Action): List<BlockModel> {
        var newState = state
        reducers.forEach { newState = it.reduce(newState, action) }
        return newState
    }
}
