package app.blockbuilder.layout

import app.experience.network.addModels
import app.experience.network.joinTokens
import blockbuilder.model.BlockBuilderCarouselDataModel
import blockbuilder.model.BlockModel
import com.airbnb.epoxy.CarouselModel_ as h
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Adds a single carousel to the collector, with one model per item bound through BlockItemBinder.
 * Its id is derived from the block id.
 */
class ContentCarouselLayout(
    private val data: BlockBuilderCarouselDataModel,
    private val blockLookup: BlockRenderer
) : (q0, List<BlockModel>) -> Unit {

    override fun invoke(collector: q0, items: List<BlockModel>) {
        val carouselData = data
        val lookup = blockLookup

        val carousel = h()
        carousel.id(joinTokens(carouselData.id, "content-carousel"))
        carousel.addModels(items, BlockItemBinder(lookup))
        collector.add(carousel)
    }
}
