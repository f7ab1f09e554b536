package app.sales.meltafen.promo.model

/**
 * A banner's image data as the sales hub reads it: its size as the feed gives it, and the
 * width-to-height ratio its view takes.
 */
data class ImageModel(
    val width: Int,
    val height: Int,
    val aspectRatio: Float
)
