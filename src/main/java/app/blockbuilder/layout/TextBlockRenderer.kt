/*
 * Renders a missing-block model by handing it straight to MissingBlockRenderer; only the collector
 * and the block are passed on.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import com.airbnb.epoxy.ModelCollector

object TextBlockRenderer : (ModelCollector, BlockBuilderMissingBlockDataModel, ActionObserver) -> Unit {
    override fun invoke(epoxyController: ModelCollector, block: BlockBuilderMissingBlockDataModel, actions: ActionObserver) {
        MissingBlockRenderer.renderMissingBlock(epoxyController, block)
    }
}
