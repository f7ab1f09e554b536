/*
 * Builds a carousel from the container's loadingTemplate using the stored observer and renderer.
 * It follows the same steps as LabelCarouselListLayout, but accepts any TitledBlockContainer.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.ModelCollector

class SectionListLayout(
    private val data: TitledBlockContainer, 
    private val actions: ActionObserver, 
    private val blockLookup: BlockRenderer
) : (ModelCollector) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector) {
        modelCollector.buildCarousel(data.loadingTemplate, actions, blockLookup)
    }
}
