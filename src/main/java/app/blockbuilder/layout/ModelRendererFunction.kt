package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderFeaturedBrandsDataModel
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Renders the block title only. Nothing else from the featured-brands data is added.
 */
object ModelRendererFunction : (q0, BlockBuilderFeaturedBrandsDataModel, ActionObserver) -> Unit {

    override fun invoke(collector: q0, data: BlockBuilderFeaturedBrandsDataModel, actions: ActionObserver) {
        TitleComponents.addTitle(collector, data)
    }
}
