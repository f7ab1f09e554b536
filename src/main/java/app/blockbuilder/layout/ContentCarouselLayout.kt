package app.blockbuilder.layout

import app.experience.network.ComponentBindings
import blockbuilder.model.BlockBuilderCarouselDataModel
import com.airbnb.epoxy.CarouselModel_ as h
import com.airbnb.epoxy.ModelCollector as q0

/**
 * Adds a single carousel to the collector, with one model per item bound through BlockItemBinder.
 * Its id is derived from the block id.
 */
class ContentCarouselLayout(
    private val data: BlockBuilderCarouselDataModel,
    private val blockLookup: BlockRenderer
) : (q0, List<*>) -> Unit {

    override fun invoke(collector: q0, items: List<*>) {
        val carouselData = data
        val lookup = blockLookup

        val carousel = h()
        carousel.G(ComponentBindings.joinTokens(carouselData.getId(), "content-carousel"))
        ComponentBindings.addModels(carousel, items, BlockItemBinder(lookup))
        collector.add(carousel)
    }
}
