package app.blockbuilder.store

import app.block.effects.BlockEffectCollection

/**
 * Store contract: a collection of effects over BlockStoreState.
 */
interface BlockStore : BlockEffectCollection<BlockStoreState>
