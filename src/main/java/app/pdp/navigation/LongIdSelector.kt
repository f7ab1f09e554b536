package app.pdp.navigation

import shared.app.data.model.catalog.ProductImage

object LongIdSelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val image = p1 as ProductImage
        // Only IdSource images yield an id. Any other source returns null.
        return (image.source as? ProductImage.ImageSource.IdSource)?.id
    }
}
