/*
 * Returns an image's numeric id when its source is an id source, and null otherwise.
 */
package app.pdp.transform

import app.pdp.model.PDPImage as ProductImage

object OptionIdExtractor : (ProductImage) -> Long? {
    override fun invoke(input: ProductImage): Long? {
        return (input.source as? ProductImage.ImageSource.IdSource)?.id
    }
}
