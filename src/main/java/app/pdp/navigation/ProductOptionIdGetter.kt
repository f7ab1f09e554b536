/*
 * Returns an image's id when its source is an IdSource, otherwise null.
 */
package app.pdp.navigation

import app.pdp.model.PDPImage as ProductImage

internal object ProductOptionIdGetter : (ProductImage) -> Long? {
    override fun invoke(image: ProductImage): Long? {
        val source = image.source
        return if (source is ProductImage.ImageSource.IdSource) source.id else null
    }
}
