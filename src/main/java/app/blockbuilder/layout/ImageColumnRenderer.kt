package app.blockbuilder.layout

import app.blockbuilder.columnGroup
import app.experience.network.addImage
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import app.ui.image.ImageComponentFactory
import blockbuilder.model.BlockBuilderHeroDataModel
import com.eldaza.component.foundational.image.ImageComponent
import com.airbnb.epoxy.ModelCollector as q0

class ImageColumnRenderer(
    private val data: BlockBuilderHeroDataModel,
    private val actions: ActionObserver
) : (q0) -> Unit {

    /**
     * Adds the background image first and then the title column, so the content column follows the
     * image in the collector.
     */
    override fun invoke(collector: q0) {
        val imageId = joinTokens(data.id, "image")
        val heroData = data
        val image: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
        image.setImageUrl(heroData.backgroundImage.url)
        val imageDimen = d.h.g.f.r.a
        image.setImageScaleType(d.h.g.f.w.b)
        image.setCommonAttrs(ResetCommonAttrs)
        collector.addImage(imageId, image)
        // The title column is keyed by the hero id plus "content".
        collector.columnGroup(joinTokens(data.id, "content"), TitleColumnRenderer(data, actions))
    }
}
