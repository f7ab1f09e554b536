/*
 * Wraps a list of blocks in a single carousel model. Its id comes from the container id plus
 * "carousel" and its spacing is Spacing1000. Each item goes through a CarouselItemsBinder, so
 * every rendered item receives the action observer.
 */
package app.blockbuilder.layout

import app.experience.network.addModels
import app.experience.network.joinTokens
import app.experience.network.setSpacingFromHomebase
import app.design.token.Spacing as Spacing2
import app.fetch.action.ActionObserver
import blockbuilder.model.BlockModel
import blockbuilder.model.TitledBlockContainer
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

class CarouselRowBuilder(
    private val data: TitledBlockContainer, 
    private val blockLookup: BlockRenderer, 
    private val actions: ActionObserver
) : (ModelCollector, List<BlockModel>) -> Unit {
    override
    fun invoke(
        modelCollector: ModelCollector, 
        items: List<BlockModel>) {
        // One carousel is added on every invoke, even when the items list is empty.
        modelCollector.add(
            CarouselModel_().apply {
                id(joinTokens(data.id, "carousel"))
                this.setSpacingFromHomebase(Spacing2.Spacing1000)
                this.addModels(items, 
                    CarouselItemsBinder(blockLookup, actions)
                )
            }
        )
    }
}
