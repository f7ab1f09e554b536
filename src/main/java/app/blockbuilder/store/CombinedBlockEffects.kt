/*
 * Combines the injected set of BaseBlockEffects into one BlockStore through BlockEffectSet.
 */
package app.blockbuilder.store

import app.block.effects.BlockEffectSet

class CombinedBlockEffects(effectsSet: Set<BaseBlockEffects>) : BlockEffectSet<BlockStoreState>(effectsSet), BlockStore
