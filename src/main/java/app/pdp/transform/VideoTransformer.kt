/*
 * Converts each of a product's videos into a PdpVideo holding the video's resource id, poster
 * image and first source url, each passed through toOptional. A product with no videos yields an
 * empty list.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.product.model.PdpProduct
import app.common.optional.toOptional
import app.pdp.model.PdpVideo
import app.pdp.model.PDPImage as ProductImage

class VideoTransformer : Converter2<PdpProduct, List<PdpVideo>> {

    override fun mapList(list: List<PdpProduct>): List<List<PdpVideo>> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpProduct): List<PdpVideo> {
        return input.videos?.map { video ->
            val id = video.resourceId.toLong().toOptional()
            // A missing poster or poster id gives -1, and an IdSource image is still built from
            // it, so every video gets an image.
            val poster = video.posterImage?.id ?: -1L
            val image = ProductImage(ProductImage.ImageSource.IdSource(poster.toLong())).toOptional()
            val url = video.sources?.firstOrNull()?.url.toOptional()
            PdpVideo(id, image, url)
        }?.toList() ?: emptyList<PdpVideo>()
    }

}
