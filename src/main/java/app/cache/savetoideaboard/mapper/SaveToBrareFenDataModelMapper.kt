package app.cache.savetoideaboard.mapper

import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel
import app.core.Converter
import app.mapping.getProductPageType
import app.mapping.mapSafely
import app.section.SectionContract

/**
 * Maps a section bundle and the favorited skus to the data model.
 */
class SaveToBrareFenDataModelMapper : Converter {

  override fun mapList(list: List<*>): List<Any?> {
    return mapSafely(this, list)
  }

  override fun map(input: Any): Any {
    // Input must be an Input; anything else throws ClassCastException.
    input as Input
    val bundle = input.bundle
    val favoritedSkus = input.favoritedSkus
    val model = bundle.dataModel
    val metadata = model.metadata

    // Favorited when the section's sku is in favoritedSkus. For example, sku "A1" with ["A1",
    // "B2"] gives true, and an empty list always gives false.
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
    val bundle: SectionContract.Section.ProductSectionItem,
    val favoritedSkus: List<String>
  )
}
