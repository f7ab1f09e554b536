/*
 * Returns the single stateless ModelRendererFunction object as the featured brands renderer, so
 * every call gives the same instance.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderFeaturedBrandsDataModel
import com.airbnb.epoxy.ModelCollector

class ModelRendererFactory : BlockFactory {

    override fun createRenderer(): (ModelCollector, BlockBuilderFeaturedBrandsDataModel, ActionObserver) -> Unit {
        return ModelRendererFunction
    }
}
