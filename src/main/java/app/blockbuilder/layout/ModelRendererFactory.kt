package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderFeaturedBrandsDataModel
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Every call returns the same ModelRendererFunction object, which holds no state.
 */
class ModelRendererFactory : BlockFactory {

    override fun createRenderer(): (q0, BlockBuilderFeaturedBrandsDataModel, ActionObserver) -> Unit {
        return ModelRendererFunction
    }
}
