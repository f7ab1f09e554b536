/*
 * Describes one video source whose id, preview image and URL are each optional.
 */
package app.pdp.model

import d.a.z.optional.Optional
import app.pdp.model.PDPImage as ProductImage

data class PdpVideo(
    val resourceId: Optional<Long>,
    val previewImage: Optional<ProductImage>,
    val url: Optional<String>
) {
    override fun toString(): String =
        "PDPVideo(resourceId=$resourceId, previewImage=$previewImage, url=$url)"
}
