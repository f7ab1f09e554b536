package app.blockbuilder.layout

import app.design.token.Spacing2.Spacing1000
import app.experience.network.joinTokens
import app.experience.network.models
import app.experience.network.paddingModifier
import app.fetch.action.ActionObserver
import blockbuilder.model.EventsCarouselDataModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

object CarouselBlockRenderer : (ModelCollector, EventsCarouselDataModel, ActionObserver) -> Unit {
    override fun invoke(epoxyController: ModelCollector, block: EventsCarouselDataModel, actions: ActionObserver) {
        // The title goes in before the carousel, so it comes first in the list.
        epoxyController.addTitle(block)
        epoxyController.add(CarouselModel_().apply {
            // The "carousel" token keeps this id apart from other models keyed by the block id.
            id(joinTokens(block.id, "carousel"))
            paddingModifier(Spacing1000)
            // Each event becomes one card through EventModelBinder.
            models(block.events, EventModelBinder)
        })
    }
}
