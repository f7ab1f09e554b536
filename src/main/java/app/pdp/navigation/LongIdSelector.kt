/*
 * Supplies a selector function that returns a product image's id when the image's source is an id
 * source, and null for any other source.
 */
package app.pdp.navigation

import app.pdp.model.PDPImage as ProductImage

object LongIdSelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val image = p1 as ProductImage
        return (image.source as? ProductImage.ImageSource.IdSource)?.id
    }
}
