package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Returns the shared CategoryCarouselRenderer object. It holds no state, so one instance serves
 * every block.
 */
class CategoryCarouselFactory : BlockFactory {

    override fun createRenderer(): (q0, BlockBuilderHorizontalGridDataModel, ActionObserver) -> Unit {
        return CategoryCarouselRenderer
    }
}
