/*
 * Builds an ImageAspectRatio from an optional image size, treating a null size or missing side as
 * zero.
 */
package app.meltafen

import app.sales.meltafen.promo.model.ImageModel as ImageAspectRatio
import obveZa.cards.ImageSize
import app.ids.ObveZaAspect

class ZoneAspectRatioMapper(private val aspectRatioHelper: ObveZaAspect) {
    fun computeAspectRatio(imageSize: ImageSize?): ImageAspectRatio {
        var height = imageSize?.height ?: 0
        var width = imageSize?.width ?: 0
        // The ratio is width divided by height, so 1200x800 gives 1.5; if either side is not
        // positive, the ratio falls back to 1f and division by zero is avoided.
        val aspectRatio: Float = if (height > 0 && width > 0)
            width / height.toFloat()
        else
            1f
        return ImageAspectRatio(width, height, aspectRatio)
    }
}
