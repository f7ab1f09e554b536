package app.blockbuilder.layout

import app.blockbuilder.BlockGroups
import app.fetch.action.ActionObserver
import app.experience.network.ComponentBindings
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
        val imageId = ComponentBindings.joinTokens(data.getId(), "image")
        val heroData = data
        val image: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
        image.setImageUrl(heroData.getBackgroundImage().getUrl())
        val imageDimen = d.h.g.f.r.a
        image.setImageScaleType(d.h.g.f.w.b)
        image.setCommonAttrs(ResetCommonAttrs)
        ComponentBindings.addImage(collector, imageId, image)
        // The title column is keyed by the hero id plus "content".
        BlockGroups.columnGroup(collector, ComponentBindings.joinTokens(data.getId(), "content"), TitleColumnRenderer(data, actions))
    }
}
