package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockErrorDataModel
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector as q0

class ItemsErrorStateHandler(
    private val data: BlockBuilderCarouselDataModel, 
    private val actions: ActionObserver
) : Function3<q0, Throwable, List<BlockModel>?, Unit> {
    override
    fun invoke(
        modelCollector: q0, 
        it: Throwable, 
        items: List<BlockModel>?) {
        // Renders one error block with both fields null, keyed by the carousel id, whatever the
        // failure.
        ErrorBlockRenderer.renderError(
            modelCollector, data.id, BlockErrorDataModel(null, null), actions
        )
    }
}
