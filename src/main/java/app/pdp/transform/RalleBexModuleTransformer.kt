/*
 * Builds a VideoDataModel from a video block's resource id, its poster image id and the url of its
 * first source.
 */
package app.pdp.transform

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.common.optional.mapOr
import app.common.optional.mapOrDefault
import app.pdp.model.PdpRalleBexModule
import app.cart.model.VideoDataModel

class RalleBexModuleTransformer : Converter2<PdpRalleBexModule.MediaContentBlock.VideoBlock, VideoDataModel> {

    override fun mapList(list: List<PdpRalleBexModule.MediaContentBlock.VideoBlock>): List<VideoDataModel> {
        return mapSafely(this, list)
    }

    override fun map(input: PdpRalleBexModule.MediaContentBlock.VideoBlock): VideoDataModel {
        val source = input.sources?.firstOrNull()
        // The poster id comes from mapOr with default -1 and IdExtractor, which gives null unless
        // the poster's source is an IdSource. A null also falls back to -1, and the Long is cut to
        // Int. A missing first source or url becomes an empty string.
        return VideoDataModel(
            input.resourceId,
            (input.posterImage.mapOr(-1L, IdExtractor) ?: -1L).toInt(),
            source?.url?.mapOrDefault("") { it } ?: ""
        )
    }
}
