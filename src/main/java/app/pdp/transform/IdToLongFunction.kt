/*
 * Extracts the numeric id from an image whose source is an IdSource; any other source yields null.
 */
package app.pdp.transform

import app.pdp.model.PDPImage as ProductImage

object IdToLongFunction : (ProductImage) -> Long? {

    override fun invoke(productImage: ProductImage): Long? {
        val source = productImage.source
        return when {
            source is ProductImage.ImageSource.IdSource -> source.id
            else -> null
        }
    }
}
