package app.cache.savetoideaboard.mapper

import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel
import app.cache.savetoideaboard.model.PDPSaveToBrareFenViewModel
import app.pdp.Converter2 as Converter
import app.core.util.viewStateOf
import app.common.phone.editnumber.mapSafely

/**
 * Maps the data model to the view model.
 */
class SaveToBrareFenViewModelMapper : Converter {

  override fun mapList(list: List<*>): List<Any?> {
    return mapSafely(this, list)
  }

  /**
   * Input must be a PDPSaveToBrareFenDataModel. The plain Boolean is wrapped in a ViewState for
   * the view's updateViewModel call.
   */
  override fun map(input: Any): Any {
    input as PDPSaveToBrareFenDataModel

    return PDPSaveToBrareFenViewModel(
      isFavorited = viewStateOf(input.isFavorited)
    )
  }
}
