package app.blockbuilder.layout

import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector as q0

class BlockItemBinder(private val blockLookup: BlockRenderer) : (q0, BlockModel) -> Unit {
    override
    fun invoke(
        modelCollector: q0, 
        blockModel: BlockModel) {
        // Renders without actions; CarouselItemsBinder is the variant that passes them.
        blockLookup.render(modelCollector, blockModel)
    }
}
