/*
 * Highlight content handed to views, split into image and video variants that share an image,
 * optional title and optional description. HighlightContentViewFactory picks ImageHighlightView or
 * VideoHighlightView by subtype. Only Video carries an interaction callback.
 */
package app.pdp.highlights

import app.pdp.model.PDPImage as ProductImage
import d.a.z.optional.Optional

sealed class HighlightContent(
    open val image: ProductImage,
    open val title: Optional<String>,
    open val description: Optional<String>
) {

    data class Image(
        override val image: ProductImage,
        override val title: Optional<String>,
        override val description: Optional<String>
    ) : HighlightContent(image, title, description)

    /**
     * Unlike ContentModel.Video, this variant also needs a VideoInteractions instance, supplied by
     * whoever builds it.
     */
    data class Video(
        override val image: ProductImage,
        override val title: Optional<String>,
        override val description: Optional<String>,
        val interactions: VideoInteractions
    ) : HighlightContent(image, title, description) {
        interface VideoInteractions {
            /**
             * Callback for a user interaction with the video view.
             */
            fun onInteraction()
        }
    }
}
