package app.blockbuilder.layout

import app.blockbuilder.ImageCardModel
import app.experience.network.bindViewModel
import app.experience.network.joinTokens
import app.imagecard.ImageCardComponent2
import blockbuilder.model.BlockBuilderImageCardDataModel
import com.airbnb.epoxy.ModelCollector

class CardDataBuilder(
    private val data: BlockBuilderImageCardDataModel
) : (ModelCollector) -> Unit {
    override fun invoke(ec: ModelCollector) {
        // The "image-card" token keeps this model's id apart from other models keyed by the same
        // block id.
        val id = joinTokens(data.id, "image-card")
        val viewModel = ImageCardComponent2.ViewModel.Stock().apply {
            // No bitmap is supplied; the image is referenced only through imageId.
            bitmap = null
            title = data.title
            imageId = data.image.ireId
            useShadow = true
        }
        val model = ImageCardModel()
        model.bindViewModel(id, viewModel)
        ec.add(model)
    }
}
