/*
 * Factory for missing-block models. Its renderer is TextBlockRenderer, so a mapped missing-block
 * model is drawn by MissingBlockRenderer.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderMissingBlockDataModel
import com.airbnb.epoxy.ModelCollector

class TextBlockFactory : BlockFactory {
    override fun createRenderer(): ModelCollector.(
        block: BlockBuilderMissingBlockDataModel,
        actions: ActionObserver
    ) -> Unit = TextBlockRenderer
}
