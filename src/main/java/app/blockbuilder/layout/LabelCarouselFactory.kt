/*
 * Supplies a renderer for a carousel block with selectable labels. It adds the title, then a
 * carousel of label pills, then the async state of the block's content. The loading, error and
 * success layouts for that content are built from the same block, action observer and resolved
 * BlockRenderer.
 */
package app.blockbuilder.layout

import app.experience.network.addModels
import app.experience.network.joinTokens
import app.experience.network.renderAsyncState
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockBuilderCarouselDataModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

class LabelCarouselFactory(private val blockLookup: dagger.Lazy<BlockRenderer>) : BlockFactory {
    override
    fun createRenderer(): (ModelCollector, BlockBuilderCarouselDataModel, ActionObserver) -> Unit {
        return { 
            modelCollector: ModelCollector, 
            titledBlockContainer: BlockBuilderCarouselDataModel, 
            actions: ActionObserver ->
            val blockRenderer = blockLookup.get()
            TitleComponents.addTitle(modelCollector, titledBlockContainer)
            modelCollector.add(
                CarouselModel_().apply {
                    id(joinTokens(titledBlockContainer.id, "label-carousel"))
                    this.addModels(titledBlockContainer.labels, 
                        LabelPillModels(
                            titledBlockContainer, 
                            actions
                        )
                    )
                }
            )
            // Content states come after the pills. Loading builds a carousel from the loading
            // template, failure shows an error block, and success goes to ContentCarouselLayout.
            modelCollector.renderAsyncState(titledBlockContainer.content, 
                true, 
                loadingLayout = LabelCarouselListLayout(titledBlockContainer, actions, blockRenderer), 
                errorLayout = ItemsErrorStateHandler(titledBlockContainer, actions), 
                successLayout = ContentCarouselLayout(titledBlockContainer, blockRenderer)
            )
        }
    }
}
