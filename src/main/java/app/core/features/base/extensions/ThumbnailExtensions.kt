package app.core.features.base.extensions

import app.pdp.model.PDPImage
import com.eldaza.models.responses.graphql.Image
import d.a.z.optional.Optional

/**
 * Hands a video's preview image to onThumbnail as a product image by its id (the id is all the
 * carousel's mapper keeps of it); an absent preview, or one without an id, binds nothing.
 */
fun Optional<Image>.bindThumbnail(onThumbnail: (PDPImage) -> Unit) {
    if (this is Optional.Present) {
        value.id?.let { onThumbnail(PDPImage(PDPImage.ImageSource.IdSource(it.toLong()))) }
    }
}
