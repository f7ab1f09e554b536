package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import com.airbnb.epoxy.ModelCollector as q0

class LabelCarouselListLayout(
    private val data: BlockBuilderCarouselDataModel, 
    private val actions: ActionObserver, 
    private val blockLookup: BlockRenderer
) : (q0) -> Unit {
    override
    fun invoke(
        modelCollector: q0) {
        // Builds the carousel from data.items with the given block renderer.
        modelCollector.buildCarousel(data.loadingTemplate, actions, blockLookup)
    }
}
