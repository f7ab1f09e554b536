/*
 * Adapts a BlockRenderer to a two-argument function, so each BlockModel is rendered into the
 * collector without an action observer.
 */
package app.blockbuilder.layout

import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector

class BlockItemBinder(private val blockLookup: BlockRenderer) : (ModelCollector, BlockModel) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        blockModel: BlockModel) {
        blockLookup.render(modelCollector, blockModel)
    }
}
