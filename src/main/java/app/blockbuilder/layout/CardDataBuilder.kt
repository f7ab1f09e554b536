/*
 * A callable that adds one image-card model to the collector. Its id is joinTokens(data.id,
 * "image-card"), and its shadowed image-card view model shows the data's title and the image's
 * ireId. The data is fixed at construction, so every invoke builds a model with the same id.
 */
package app.blockbuilder.layout

import app.blockbuilder.ImageCardModel
import app.experience.network.applyIdAndViewModel
import app.experience.network.joinTokens
import app.imagecard.ImageCardComponent2
import blockbuilder.model.BlockBuilderImageCardDataModel
import com.airbnb.epoxy.ModelCollector

class CardDataBuilder(
    private val data: BlockBuilderImageCardDataModel
) : (ModelCollector) -> Unit {
    override fun invoke(ec: ModelCollector) {
        val id = joinTokens(data.id, "image-card")
        val viewModel = ImageCardComponent2.ShadowImageCard().apply {
            bitmap = null
            descriptionText = data.title
            imageIreId = data.image.ireId
            isShowImageShadow = true
        }
        val model = ImageCardModel()
        model.applyIdAndViewModel(id, viewModel)
        ec.add(model)
    }
}
