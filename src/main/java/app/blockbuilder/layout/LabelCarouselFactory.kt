package app.blockbuilder.layout

import app.experience.network.ComponentBindings
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import com.airbnb.epoxy.CarouselModel_ as h
import com.airbnb.epoxy.ModelCollector as q0

class LabelCarouselFactory(private val blockLookup: k2.a_2<BlockRenderer>) : BlockFactory {
    override
    fun createRenderer(): (q0, BlockBuilderCarouselDataModel, ActionObserver) -> Unit {
        // Builds, in order: the title, a container of label pills, and then the items for the
        // current async state.
        return { 
            modelCollector: q0, 
            titledBlockContainer: BlockBuilderCarouselDataModel, 
            actions: ActionObserver ->
            val blockRenderer = blockLookup.get()
            TitleComponents.addTitle(modelCollector, titledBlockContainer)
            modelCollector.add(
                h().apply {
                    G(ComponentBindings.joinTokens(titledBlockContainer.id, "label-carousel"))
                    ComponentBindings.addModels(
                        this, 
                        titledBlockContainer.labels, 
                        LabelPillModels(
                            titledBlockContainer, 
                            actions
                        )
                    )
                }
            )
            // Loading and content both render the items. Loading uses the carousel list layout
            // with actions; content uses the content carousel layout.
            ComponentBindings.renderAsyncState(
                modelCollector, 
                titledBlockContainer.itemsState, 
                true, 
                loading = LabelCarouselListLayout(titledBlockContainer, actions, blockRenderer), 
                error = ItemsErrorStateHandler(titledBlockContainer, actions), 
                content = ContentCarouselLayout(titledBlockContainer, blockRenderer)
            )
        }
    }
}
