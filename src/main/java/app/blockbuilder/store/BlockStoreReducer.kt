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

  override fun BlockStoreState.reduceState(action: Action): BlockStoreState {
    if (action is BlockAction) {
      return when (action) {
        is BlockAction.FetchBlocksAction -> {
          val pageStatus: BlockResource<List<BlockModel>> = when (val result = action.result) {
            is FetchResult.Fetch -> BlockResource.BlockResourceLoading(if (result.isFresh) { null } else { pageState.data })
            is FetchResult.Success -> BlockResource.BlockResourceSuccess(result.result)
            is FetchResult.Error -> BlockResource.BlockResourceError(result.error, result.optionalResult)
          }
          // Only Fetch results carry params, so Success and Error keep the current experience.
          val params = (action.result as? FetchResult.Fetch)?.params as FetchBlockParams?
          copy(pageState = pageStatus, currentExperience = params?.experience ?: currentExperience)
        }
        is BlockAction.NoOpBlockAction -> this
      }
    } else {
      // Other actions change only the loaded data and keep the resource's status.
      var pageStatus = pageState
      val data = pageStatus.data
      // With no data, or when the plugin reducers return null, the state is left unchanged.
      if (data != null) {
        // let one of the plugin reducers handle it
        val reduced = allBlockReducers.reduce(data, action)
        if (reduced != null) {
          pageStatus = when (pageStatus) {
            is BlockResource.BlockResourceInitial -> BlockResource.BlockResourceInitial(reduced)
            is BlockResource.BlockResourceError -> BlockResource.BlockResourceError(pageStatus.error, reduced)
            is BlockResource.BlockResourceLoading -> BlockResource.BlockResourceLoading(reduced)
            is BlockResource.BlockResourceSuccess -> BlockResource.BlockResourceSuccess(reduced)
          }
        }
      }
      return copy(pageState = pageStatus)
    }
  }
}
