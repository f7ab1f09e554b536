/*
 * Turns the optional GraphQL module response into a list of PDP modules, returning an empty list
 * when the response or its module list is null. Each media content block becomes a video block or
 * an image block, or it is dropped. A video block is chosen when the content has non-empty
 * sources, a resource id and a poster image. Otherwise an image block is built when the content
 * has an id. Video sources keep only their URL, and their other two video fields are absent.
 */
package app.pdp.transform

import app.pdp.Converter2 as Converter
import app.common.optional.toOptional as asOptional
import app.pdp.model.PdpVideo
import d.a.z.optional.Optional
import app.pdp.model.PdpRalleBexModule
import app.pdp.model.PDPImage as ProductImage
import app.pdp.model.PDPImage.ImageSource
import com.eldaza.models.responses.graphql.ProductRalleBexModules
import com.eldaza.models.responses.graphql.RalleBexMediaUnionType

internal class RalleBexModulesMapper : Converter<ProductRalleBexModules?, List<PdpRalleBexModule>> {
    override fun map(input: ProductRalleBexModules?): List<PdpRalleBexModule> {
        return input
            ?.modules
            ?.map { module ->
                PdpRalleBexModule(
                    mediaContentBlocks = module.mediaContentBlocks.orEmpty()
                        .filter { it.mediaContent.isVideoContent() || it.mediaContent.id != null }
                        .mapNotNull {
                            when {
                                it.mediaContent.isVideoContent() -> {
                                    PdpRalleBexModule.MediaContentBlock.VideoBlock(
                                        resourceId = it.mediaContent.resourceId!!,
                                        posterImage = it.mediaContent.posterImage?.id
                                            ?.let { ProductImage(ImageSource.IdSource(it.toLong())) }
                                            .asOptional(),
                                        sources = it.mediaContent.sources.orEmpty()
                                            .map { x -> PdpVideo(Optional.Absent(), Optional.Absent(), x.url.asOptional()) },
                                        title = it.title.asOptional(),
                                        description = it.description.asOptional()
                                    )
                                }
                                it.mediaContent.id != null -> {
                                    PdpRalleBexModule.MediaContentBlock.ImageBlock(
                                        image = ProductImage(ImageSource.IdSource(it.mediaContent.id!!.toLong())),
                                        title = it.title.asOptional(),
                                        description = it.description.asOptional()
                                    )
                                }
                                else -> null
                            }
                        }
                )
            }
            .orEmpty()
    }

    // A video block needs sources, a resource id and a poster image
    fun RalleBexMediaUnionType.isVideoContent(): Boolean {
        // An empty source list counts as no video, so that content can still become an image block
        // if it has an id.
        return !sources.isNullOrEmpty() && resourceId != null && posterImage != null
    }
}
