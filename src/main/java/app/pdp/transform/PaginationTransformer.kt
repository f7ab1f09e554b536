/*
 * Maps a video image to its video data. Ids are read as Long and narrowed with toInt, with -1 as
 * the fallback id and an empty string as the fallback url.
 */
package app.pdp.transform

import app.cart.model.VideoDataModel
import app.pdp.Converter2
import app.common.optional.mapOrDefault
import shop.pdp.imagecarousel.ImageItem

class PaginationTransformer : Converter2<ImageItem.VideoImage, VideoDataModel> {

    override fun map(input: ImageItem.VideoImage) = VideoDataModel(
        input.ireId.mapOrDefault(-1L) { it.toLong() }.toInt(),
        input.previewImage.mapOrDefault(-1L) { it.id?.toLong() ?: -1L }.toInt(),
        input.videoUrl.mapOrDefault("") { it }
    )
}
