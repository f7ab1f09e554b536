/*
 * Names the block store contract as BlockEffects over BlockStoreState; CombinedBlockEffects
 * implements it.
 */
package app.blockbuilder.store

import app.block.effects.BlockEffects

interface BlockStore : BlockEffects<BlockStoreState>
