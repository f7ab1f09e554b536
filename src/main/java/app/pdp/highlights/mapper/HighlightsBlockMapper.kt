/*
 * Turns a highlights data model into an optional ContentModel from its single media content block.
 * An image block becomes an Image, and a video block becomes a Video only when it has a poster
 * image. An absent block gives an empty result.
 */
package app.pdp.highlights.mapper

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.common.optional.flatMap
import app.common.optional.toOptional
import app.pdp.model.PdpRalleBexModule.MediaContentBlock
import app.pdp.model.PDPImage as ProductImage
import app.pdp.highlights.ContentModel
import app.pdp.highlights.PDPHighlightsDataModel
import d.a.z.optional.Optional
import d.a.z.optional.Optional.Present

class HighlightsBlockMapper : Converter2<PDPHighlightsDataModel, Optional<@JvmSuppressWildcards ContentModel>> {
    override fun mapList(list: List<PDPHighlightsDataModel>): List<Optional<ContentModel>> = mapSafely(list)
    /**
     * flatMap runs only when a first block is present. Otherwise the result stays empty.
     */
    override fun map(input: PDPHighlightsDataModel): Optional<ContentModel> =
        input.firstRalleBexModuleMediaContentBlock.flatMap { firstMediaContentBlock ->
            return@flatMap when (firstMediaContentBlock) {
                is MediaContentBlock.ImageBlock -> ContentModel.Image(
                    firstMediaContentBlock.image,
                    firstMediaContentBlock.title,
                    firstMediaContentBlock.description
                )
                is MediaContentBlock.VideoBlock -> {
                    // A video block whose posterImage is not Present yields null before toOptional
                    // wraps the result. So no Video model is built without a poster to show.
                    when (val posterImage = firstMediaContentBlock.posterImage) {
                        is Present<ProductImage> -> ContentModel.Video(
                            posterImage.value,
                            firstMediaContentBlock.title,
                            firstMediaContentBlock.description
                        )
                        else -> null
                    }
                }
            }.toOptional()
        }
}
