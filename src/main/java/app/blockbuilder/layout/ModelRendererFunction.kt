/*
 * Renders a featured brands block by adding its title and nothing else. The actions are not used.
 */
package app.blockbuilder.layout

import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderFeaturedBrandsDataModel
import com.airbnb.epoxy.ModelCollector

object ModelRendererFunction : (ModelCollector, BlockBuilderFeaturedBrandsDataModel, ActionObserver) -> Unit {

    override fun invoke(collector: ModelCollector, data: BlockBuilderFeaturedBrandsDataModel, actions: ActionObserver) {
        TitleComponents.addTitle(collector, data)
    }
}
