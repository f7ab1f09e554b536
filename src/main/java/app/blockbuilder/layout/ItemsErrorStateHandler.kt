/*
 * Error layout for a carousel data model, passed as errorLayout by LabelCarouselFactory. It draws
 * an error block under the carousel id through ErrorBlockRenderer, using a BlockErrorDataModel
 * whose two fields are both null.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockErrorDataModel
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.ModelCollector

class ItemsErrorStateHandler(
    private val data: BlockBuilderCarouselDataModel, 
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
