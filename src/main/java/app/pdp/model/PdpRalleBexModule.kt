/*
 * Describes an ordered list of media blocks, each either an image or a video with an optional
 * title and description. The sealed base class lets consumers handle both block kinds exhaustively
 * in a when expression. Video blocks add a resource id, an optional poster image and a list of
 * video sources.
 */
package app.pdp.model

import d.a.z.optional.Optional
import app.pdp.model.PDPImage as ProductImage

data class PdpRalleBexModule(
    val mediaContentBlocks: List<MediaContentBlock>
) {
    override fun toString(): String = "PDPRalleBexModule(mediaContentBlocks=$mediaContentBlocks)"

    /**
     * Subclasses override title and description so these fields take part in each data class's
     * equals and copy.
     */
    sealed class MediaContentBlock(
        open val title: Optional<String>,
        open val description: Optional<String>
    ) {
        data class ImageBlock(
            val image: ProductImage,
            override val title: Optional<String>,
            override val description: Optional<String>
        ): MediaContentBlock(title, description) {
            override fun toString(): String = "Image(image=$image, title=$title, description=$description)"
        }

        data class VideoBlock(
            val resourceId: Int,
            val posterImage: Optional<ProductImage>,
            val sources: List<PdpVideo>,
            override val title: Optional<String>,
            override val description: Optional<String>
        ): MediaContentBlock(title, description) {
            override fun toString(): String =
                "Video(resourceId=$resourceId, posterImage=$posterImage, sources=$sources, title=$title, description=$description)"
        }
    }
}
