/*
 * Fills a hero block's column with the background image, scaled FIT_CENTER, and then with a nested
 * content column that TitleColumnRenderer fills from the same data and actions.
 */
package app.blockbuilder.layout

import app.blockbuilder.columnGroup
import app.experience.network.addImage
import app.experience.network.joinTokens
import app.fetch.action.ActionObserver
import app.ui.image.ImageComponentFactory
import blockbuilder.model.BlockBuilderHeroDataModel
import com.eldaza.component.foundational.image.ImageComponent
import com.facebook.drawee.drawable.ScalingUtils.ScaleType
import com.airbnb.epoxy.ModelCollector

class ImageColumnRenderer(
    private val data: BlockBuilderHeroDataModel,
    private val actions: ActionObserver
) : (ModelCollector) -> Unit {

    override fun invoke(collector: ModelCollector) {
        val imageId = joinTokens(data.id, "image")
        val heroData = data
        val image: ImageComponent.ImageViewModel = ImageComponentFactory.createImage()
        image.imageIreId = heroData.backgroundImage.ireId
        image.imageScaleType = ScaleType.FIT_CENTER
        // ResetCommonAttrs runs after the ire id and scale type are set, just before the image is
        // added.
        image.applyCommonAttrs(ResetCommonAttrs)
        collector.addImage(imageId, image)
        // The nested column is added after the image, so it comes after the image in this
        // collector. Its "content" token keeps its id apart from the image's "image" id.
        collector.columnGroup(joinTokens(data.id, "content"), TitleColumnRenderer(data, actions))
    }
}
