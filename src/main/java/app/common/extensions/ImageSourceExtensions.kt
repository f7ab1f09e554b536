package app.common.extensions

import app.pdp.model.PDPImage
import com.eldaza.models.responses.graphql.Image
import shop.pdp.imagecarousel.ImageItem

/**
 * A product image's source as the image carousel shows it: by url or by image id; an empty
 * source becomes an empty url, which loads nothing.
 */
fun PDPImage.ImageSource.toDisplayState(): ImageItem.ImageSource = when (this) {
    is PDPImage.ImageSource.UrlSource -> ImageItem.ImageSource.UrlSource(url)
    is PDPImage.ImageSource.IdSource -> ImageItem.ImageSource.IdSource(id)
    PDPImage.ImageSource.EmptySource -> ImageItem.ImageSource.UrlSource("")
}

/**
 * A product image as the server's image record, which names an image by its id only; an image
 * given by url or none has no id.
 */
fun PDPImage.toImage(): Image = Image().also {
    it.id = (source as? PDPImage.ImageSource.IdSource)?.id?.toInt()
}
