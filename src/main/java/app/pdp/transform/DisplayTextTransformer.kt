/*
 * Turns carousel image items into product image cards built with the given resources, choosing the
 * card's argument by the item's kind. URL and id sources keep their value, a video uses its
 * preview image id, and a rendered image uses its bitmap. Any other item or source becomes an
 * empty-string card.
 */
package app.pdp.transform

import android.content.res.Resources
import app.cart.model.ProductImageCard
import app.pdp.Converter2
import app.common.optional.mapOrDefault
import shop.pdp.imagecarousel.BitmapImage
import shop.pdp.imagecarousel.ImageItem
import app.common.phone.editnumber.mapSafely

class DisplayTextTransformer(private val resources: Resources) : Converter2<ImageItem, ProductImageCard> {
    override fun map(input: ImageItem): ProductImageCard {
        // A video with no preview image, or with a preview whose id is null, gets -1 as its id.
        return when (input) {
            is ImageItem.ProductImage -> input.source.toCard(resources)
            is ImageItem.MelvoLixImage -> input.source.toCard(resources)
            is ImageItem.VideoImage -> ProductImageCard(input.previewImage.mapOrDefault(-1L) { it.id?.toLong() ?: -1L }, resources)
            is ImageItem.EvsaRex -> {
                // A rendered image that is not a BitmapImage, or whose bitmap is null, falls back
                // to the empty-string card.
                val image = input.renderedImage
                (image as? BitmapImage)?.image?.let {
                    ProductImageCard(it, resources)
                } ?: ProductImageCard("", resources)
            }
            else -> ProductImageCard("", resources)
        }
    }

    override fun mapList(list: List<ImageItem>): List<ProductImageCard> = mapSafely(list)

    fun ImageItem.ImageSource.toCard(resources: Resources): ProductImageCard {
        return when (this) {
            is ImageItem.ImageSource.UrlSource -> ProductImageCard(url, resources)
            is ImageItem.ImageSource.IdSource -> ProductImageCard(id, resources)
            else -> ProductImageCard("", resources)
        }
    }
}
