/*
 * Builds the product image set from resource ids. The main image comes from
 * mainProductImageResourceId, and when that is absent the first gallery image takes its place.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.product.model.PdpProduct
import app.common.optional.toOptional
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PDPImages as ProductImages

class PdpImagesMapper : Converter<PdpProduct, ProductImages> {
    override fun map(source: PdpProduct): ProductImages {
        val mainImageResourceId = source.mainProductImageResourceId
        val mainImage = mainImageResourceId?.let { ProductImage(ProductImage.ImageSource.IdSource(it.toLong())) }
        // Images without an id are dropped, so ids [5, null, 7] give images 5 and 7, and main
        // falls back to 5.
        val images = source.images?.filter { it.id != null }?.mapNotNull { image ->
            val imageId = image.id
            imageId?.let { ProductImage(ProductImage.ImageSource.IdSource(it.toLong())) }
        } ?: emptyList()
        return ProductImages(
            main = (mainImage ?: images.firstOrNull()).toOptional(),
            all = okhttp3.internal.Util.immutableList(images)
        )
    }
}
