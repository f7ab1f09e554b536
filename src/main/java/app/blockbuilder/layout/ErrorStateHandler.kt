/*
 * Error layout for async content of a titled container. On failure it renders a single error block
 * under the container id through ErrorBlockRenderer, using a BlockErrorDataModel whose two fields
 * are null.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockErrorDataModel
import blockbuilder.model.BlockModel
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.ModelCollector

class ErrorStateHandler(
    private val data: TitledBlockContainer, 
    private val actions: ActionObserver
) : Function3<ModelCollector, Throwable, List<BlockModel>?, Unit> {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        it: Throwable, 
        items: List<BlockModel>?) {
        ErrorBlockRenderer.renderError(
            modelCollector, data.id, BlockErrorDataModel(null, null), actions
        )
    }
}
