package app.blockbuilder.store

import app.block.store.StoreReducer
import app.fetch.action.Action

/**
 * Reducer interface
 */
interface BlockReducer : StoreReducer<BlockStoreState, Action>
