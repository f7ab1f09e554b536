package app.cache.savetoideaboard.mapper

import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel
import app.cache.savetoideaboard.model.PDPSaveToBrareFenViewModel
import app.pdp.Converter2 as Converter
import common.viewstate.toViewState
import app.common.phone.editnumber.mapSafely

/**
 * Maps the data model to the view model.
 */
class SaveToBrareFenViewModelMapper : Converter<PDPSaveToBrareFenDataModel, PDPSaveToBrareFenViewModel> {

  override fun mapList(list: List<PDPSaveToBrareFenDataModel>): List<PDPSaveToBrareFenViewModel> {
    return mapSafely(this, list)
  }

  /**
   * The plain Boolean is wrapped in a ViewState for the view's updateViewModel call.
   */
  override fun map(input: PDPSaveToBrareFenDataModel): PDPSaveToBrareFenViewModel {
    return PDPSaveToBrareFenViewModel(
      isFavorited = input.isFavorited.toViewState()
    )
  }
}
