package app.cache.savetoideaboard.model

/**
 * Data model for the save to idea board section on the pdp.
 */
data class PDPSaveToBrareFenDataModel(
  /**
   * Is the sku favorited.
   */
  val isFavorited: Boolean,
  val trackingName: String,
  /**
   * Model with metadata.
   */
  val metadata: Metadata
) {
  /**
   * source is private, so outside Metadata only marketingId is readable.
   */
  data class Metadata(
    private val source: String,
    val marketingId: Int
  )
}
