/*
 * Turns a list of block models into one carousel added to the collector. Each item is bound
 * through BlockItemBinder with the shared block lookup.
 */
package app.blockbuilder.layout

import app.experience.network.addModels
import app.experience.network.joinTokens
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

class ContentCarouselLayout(
    private val data: BlockBuilderCarouselDataModel,
    private val blockLookup: BlockRenderer
) : (ModelCollector, List<BlockModel>) -> Unit {

    override fun invoke(collector: ModelCollector, items: List<BlockModel>) {
        val carouselData = data
        val lookup = blockLookup

        val carousel = CarouselModel_()
        // The id comes from the owning carousel block and not from the items, so it stays the same
        // when the item list changes.
        carousel.id(joinTokens(carouselData.id, "content-carousel"))
        carousel.addModels(items, BlockItemBinder(lookup))
        collector.add(carousel)
    }
}
