/*
 * Computes the next block store state from an action. A fetch action maps its result straight onto
 * the page resource and may update the current experience; a no-op returns the state unchanged.
 * Any other action goes to the PageStateReducer, but only once the page has data.
 */
package app.blockbuilder.store

import app.fetch.action.Action
import app.fetch.action.FetchResult
import blockbuilder.model.BlockModel
import blockbuilder.model.BlockResource

class BlockStoreReducer constructor(
  private val allBlockReducers: PageStateReducer
) : BlockReducer {

  override fun reduce(state: BlockStoreState, action: Action): BlockStoreState {
    return state.reduceState(action)
  }

  private fun BlockStoreState.reduceState(action: Action): BlockStoreState {
    if (action is BlockAction.FetchBlocksAction || action is BlockAction.NoOpBlockAction) {
      return when (action) {
        is BlockAction.FetchBlocksAction -> {
          // For example, a Fetch with fresh=true gives Loading(null), which clears the shown
          // blocks, while fresh=false gives Loading(pageState.data), which keeps them during the
          // reload.
          val pageStatus: BlockResource<List<BlockModel>> = when (val result = action.result) {
            is FetchResult.Fetch<*, *> -> BlockResource.Loading(if (result.fresh) { null } else { pageState.data })
            is FetchResult.Success -> BlockResource.Success(result.result)
            is FetchResult.Error -> BlockResource.Error(result.error, result.optionalResult)
          }
          // Only Fetch results carry params, so on Success or Error this is null and
          // currentExperience is kept.
          val params = (action.result as? FetchResult.Fetch<*, *>)?.params as FetchBlockParams?
          copy(pageState = pageStatus, currentExperience = params?.experience ?: currentExperience)
        }
        else -> this
      }
    } else {
      var pageStatus = pageState
      val data = pageStatus.data
      if (data != null) {
        // let one of the plugin reducers handle it
        val reduced = allBlockReducers.reduce(data, action)
        // A null result leaves the page state unchanged. A non-null result replaces the data but
        // keeps the resource kind and, for Error, the error.
        if (reduced != null) {
          pageStatus = when (pageStatus) {
            is BlockResource.Initial -> BlockResource.Initial(reduced)
            is BlockResource.Error -> BlockResource.Error(pageStatus.error, reduced)
            is BlockResource.Loading -> BlockResource.Loading(reduced)
            is BlockResource.Success -> BlockResource.Success(reduced)
          }
        }
      }
      return copy(pageState = pageStatus)
    }
  }
}
