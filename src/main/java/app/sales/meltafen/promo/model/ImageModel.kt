package app.sales.meltafen.promo.model

/**
 * A banner's image data as the sales hub reads it: the width-to-height ratio its view takes.
 */
data class ImageModel(
    val aspectRatio: Float
)
