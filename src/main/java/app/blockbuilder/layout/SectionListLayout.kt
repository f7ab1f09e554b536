package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.ModelCollector as q0

class SectionListLayout(
    private val data: TitledBlockContainer, 
    private val actions: ActionObserver, 
    private val blockLookup: BlockRenderer
) : (q0) -> Unit {
    override
    fun invoke(
        modelCollector: q0) {
        // Same carousel build as the label carousel list layout, but for any titled container.
        modelCollector.buildCarousel(data.loadingTemplate, actions, blockLookup)
    }
}
