/*
 * Returns the single stateless ImageCardBoxRenderer object as the image card renderer, so every
 * call gives the same instance.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderImageCardDataModel
import com.airbnb.epoxy.ModelCollector

class ImageCardBoxFactory : BlockFactory {

    override fun createRenderer(): (ModelCollector, BlockBuilderImageCardDataModel, ActionObserver) -> Unit {
        return ImageCardBoxRenderer
    }
}
