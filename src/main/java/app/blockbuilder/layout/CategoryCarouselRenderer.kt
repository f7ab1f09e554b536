/*
 * Renders a horizontal grid block as its title followed by one grid carousel. The carousel's span
 * count comes from the data, and its child models come from the block's items and an
 * ItemModelsRenderer that shares the block's actions.
 */
package app.blockbuilder.layout

import app.experience.network.joinTokens
import app.blockbuilder.HorizontalGridCarouselModel
import app.blockbuilder.ModelCollector
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderHorizontalGridDataModel
import com.airbnb.epoxy.ModelCollector as EpoxyModelCollector

object CategoryCarouselRenderer : (EpoxyModelCollector, BlockBuilderHorizontalGridDataModel, ActionObserver) -> Unit {
    override fun invoke(
        collector: EpoxyModelCollector,
        data: BlockBuilderHorizontalGridDataModel,
        actions: ActionObserver
    ) {

        TitleComponents.addTitle(collector, data)

        val carousel = HorizontalGridCarouselModel()
        // Adding the "category-carousel" token to the block id gives each block's carousel an id
        // of its own.
        carousel.setIdentifier(joinTokens(data.id, "category-carousel"))
        carousel.spanCount(data.spanCount)

        val list = data.items
        val itemRenderer = ItemModelsRenderer(actions)
        // This ModelCollector is the app's own type, not the Epoxy one that is aliased here as
        // EpoxyModelCollector.
        carousel.models(ModelCollector(list, itemRenderer).list)

        collector.add(carousel)
    }
}
