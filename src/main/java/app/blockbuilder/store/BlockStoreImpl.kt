/*
 * Builds the block store by passing the actions, reducer, effects and scheduler to BaseBlockStore,
 * starting from one shared default state.
 */
package app.blockbuilder.store

import app.block.store.BaseBlockStore
import app.fetch.action.ActionSource
import blockbuilder.model.BlockResource
import blockbuilder.model.ParcelableBlockMarker
import io.reactivex.Scheduler

class BlockStoreImpl constructor(
  blockActions: ActionSource,
  blockStoreReducer: BlockReducer,
  blockEffects: BlockStore,
  computation: Scheduler
) : BaseBlockStore<BlockStoreState>(
  blockActions,
  blockStoreReducer,
  blockEffects,
  computation,
  defaultStoreState
), BlockStore2 {
  companion object {
    /**
     * The page state starts as Initial, and the current experience starts as
     * ParcelableBlockObject.
     */
    private val defaultStoreState =
      BlockStoreState(
        pageState = BlockResource.Initial(),
        currentExperience = ParcelableBlockMarker.ParcelableBlockObject
      )
  }
}
