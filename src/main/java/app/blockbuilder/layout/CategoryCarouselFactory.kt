/*
 * Returns the single stateless CategoryCarouselRenderer object as the horizontal grid renderer, so
 * every call gives the same instance.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import com.airbnb.epoxy.ModelCollector

class CategoryCarouselFactory : BlockFactory {

    override fun createRenderer(): (ModelCollector, BlockBuilderHorizontalGridDataModel, ActionObserver) -> Unit {
        return CategoryCarouselRenderer
    }
}
