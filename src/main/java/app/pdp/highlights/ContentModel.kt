/*
 * One highlight item, either an image or a video, each holding a display image with optional title
 * and description; HighlightsBlockMapper builds it from a media block.
 */
package app.pdp.highlights

import app.pdp.model.PDPImage as ProductImage
import d.a.z.optional.Optional

sealed class ContentModel(
    open val image: ProductImage,
    open val title: Optional<String>,
    open val description: Optional<String>
) {
    data class Image(
        override val image: ProductImage,
        override val title: Optional<String>,
        override val description: Optional<String>
    ) : ContentModel(image, title, description)

    /**
     * For videos the image holds the block's poster image, not the video itself.
     */
    data class Video(
        override val image: ProductImage,
        override val title: Optional<String>,
        override val description: Optional<String>
    ) : ContentModel(image, title, description)
}
