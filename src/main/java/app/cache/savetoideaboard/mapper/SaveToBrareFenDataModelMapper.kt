/*
 * Builds the save-to-board data model from a product section item and the customer's favorited
 * skus, copying the tracking name and metadata from the item's data model. mapList passes the list
 * and this mapper to mapSafely.
 */
package app.cache.savetoideaboard.mapper

import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel
import app.pdp.Converter2 as Converter
import app.notifications.phone.editnumber.getProductPageType
import app.common.phone.editnumber.mapSafely
import app.section.SectionContract

/**
 * Maps a section bundle and the favorited skus to the data model.
 */
class SaveToBrareFenDataModelMapper : Converter<SaveToBrareFenDataModelMapper.Input, PDPSaveToBrareFenDataModel> {

  override fun mapList(list: List<Input>): List<PDPSaveToBrareFenDataModel> {
    return mapSafely(this, list)
  }

  override fun map(input: Input): PDPSaveToBrareFenDataModel {
    val bundle = input.bundle
    val favoritedSkus = input.favoritedSkus
    val model = bundle.dataModel
    val metadata = model.metadata

    // Favorited exactly when the item's sku is in the list: sku "A" with ["B","A"] gives true, and
    // an empty list always gives false.
    return PDPSaveToBrareFenDataModel(
      isFavorited = favoritedSkus.contains(bundle.sku),
      trackingName = model.getProductPageType(),
      metadata = PDPSaveToBrareFenDataModel.Metadata(
        source = metadata.source,
        marketingId = metadata.marketingId
      )
    )
  }

  data class Input(
    val bundle: SectionContract.SectionItem.ProductSectionItem,
    val favoritedSkus: List<String>
  )
}
