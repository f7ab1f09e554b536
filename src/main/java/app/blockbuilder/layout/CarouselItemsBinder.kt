/*
 * Renders one carousel item by passing the collector, the block and the stored action observer to
 * BlockRenderer. BlockItemBinder, by contrast, passes no observer.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector

class CarouselItemsBinder(
    private val blockLookup: BlockRenderer, 
    private val actions: ActionObserver
) : (ModelCollector, BlockModel) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        blockModel: BlockModel) {
        blockLookup.render(modelCollector, blockModel, actions)
    }
}
