package app.block.effects

import app.block.store.BaseBlockStore
import app.block.store.BlockStoreApi
import app.fetch.action.ActionSource

/**
 * The class that is used to describe a collection of BlockEffects.
 */
abstract class BlockEffectSet<State : Any>(
    private val effectsSet: Set<BlockEffect<State>>
) : BlockEffects<State> {
    override fun stop() = effectsSet.forEach(BlockEffect<State>::dispose)

    /**
     * This expects the store to be a BaseBlockStore; any other BlockStoreApi fails the cast with a
     * ClassCastException.
     */
    override fun start(
        store: BlockStoreApi<State>,
        actions: ActionSource
    ) = effectsSet.forEach { it.attach((store as BaseBlockStore<State>).state, actions) }
}
