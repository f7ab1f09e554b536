package app.cache.savetoideaboard.model

import common.viewstate.ViewState

/**
 * View model for the save to idea board section.
 */
data class PDPSaveToBrareFenViewModel(
  val isFavorited: ViewState<Boolean>
)
