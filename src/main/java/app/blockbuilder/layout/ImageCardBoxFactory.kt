package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderImageCardDataModel
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Hands out the shared, stateless ImageCardBoxRenderer for every block.
 */
class ImageCardBoxFactory : BlockFactory {

    override fun createRenderer(): (q0, BlockBuilderImageCardDataModel, ActionObserver) -> Unit {
        return ImageCardBoxRenderer
    }
}
