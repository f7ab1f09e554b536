package app.blockbuilder.store

import app.block.store.BlockStoreApi

/**
 * Block Store stateful service
 */
interface BlockStore2 : BlockStoreApi<BlockStoreState>
