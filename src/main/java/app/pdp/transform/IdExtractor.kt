package app.pdp.transform

import app.pdp.model.PDPImage as ProductImage

/**
 * Returns the image id when the image source is an id source, otherwise null.
 */
object IdExtractor : (ProductImage) -> Long? {
    override fun invoke(image: ProductImage): Long? {
        // A null source and any source other than IdSource both give null.
        return image.source?.let { (it as? ProductImage.ImageSource.IdSource)?.id }
    }
}
