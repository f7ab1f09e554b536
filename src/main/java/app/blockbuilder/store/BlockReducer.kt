package app.blockbuilder.store

import app.block.store.BlockStoreReducer
import app.fetch.action.Action

/**
 * Reducer interface
 */
interface BlockReducer : BlockStoreReducer<BlockStoreState, Action>
