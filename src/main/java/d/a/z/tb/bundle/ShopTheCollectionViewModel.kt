/*
 * View-side twin of the data model: an optional image source with a PDP-prefixed toString.
 */
package d.a.z.tb.bundle

import d.a.z.optional.Optional
import app.pdp.model.PDPImage as ProductImage

data class ShopTheCollectionViewModel(val source: Optional<ProductImage.ImageSource>) {
    override fun toString(): String = "PDPShopTheCollectionViewModel(source=$source)"
}
