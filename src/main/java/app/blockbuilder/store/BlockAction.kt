/*
 * Actions a block store can receive: a no-op, a reload request, and a fetch action that wraps a
 * fetch result of block lists. FetchBlocksAction compares only by its wrapped result, and its
 * companion builds instances through FetchActionFactory.
 */
package app.blockbuilder.store

import app.fetch.action.Action
import app.fetch.action.FetchAction
import app.fetch.action.FetchActionFactory
import app.fetch.action.FetchResult
import blockbuilder.model.BlockModel

/**
 * Generic block Action
 */
sealed interface BlockAction : Action {

  object NoOpBlockAction : BlockAction

  /**
   * Asks for the current page's blocks again, fresh.
   */
  object ReloadBlocks : BlockAction

  class FetchBlocksAction(
    private val data: FetchResult<List<BlockModel>>
  ) : FetchAction<List<BlockModel>, FetchBlockParams>,
    BlockAction {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FetchBlocksAction) return false
      if (data != other.data) return false
      return true
    }

    /**
     * Hashes only data, matching equals, so equal actions get equal hashes.
     */
    override fun hashCode(): Int = data.hashCode()
    override fun toString(): String = "FetchBlocks(data=$data)"
    override val result: FetchResult<List<BlockModel>> get() = data

    companion object : FetchActionFactory<List<BlockModel>, FetchBlockParams, FetchBlocksAction>(::FetchBlocksAction)
  }
}
