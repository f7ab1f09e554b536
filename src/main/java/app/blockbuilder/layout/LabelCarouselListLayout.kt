/*
 * Loading layout for a label carousel: it builds a carousel from data.loadingTemplate using the
 * stored action observer and block renderer.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import com.airbnb.epoxy.ModelCollector

class LabelCarouselListLayout(
    private val data: BlockBuilderCarouselDataModel, 
    private val actions: ActionObserver, 
    private val blockLookup: BlockRenderer
) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        modelCollector.buildCarousel(data.loadingTemplate, actions, blockLookup)
    }
}
