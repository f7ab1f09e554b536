package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector as q0

class CarouselItemsBinder(
    private val blockLookup: BlockRenderer, 
    private val actions: ActionObserver
) : (q0, BlockModel) -> Unit {
    override
    fun invoke(
        modelCollector: q0, 
        blockModel: BlockModel) {
        // Unlike BlockItemBinder, this passes actions on to the renderer.
        blockLookup.render(modelCollector, blockModel, actions)
    }
}
