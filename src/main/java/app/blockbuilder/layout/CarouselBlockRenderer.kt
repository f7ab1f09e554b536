/*
 * Renders an events carousel block as its title followed by a carousel with the id
 * joinTokens(block.id, "carousel"). EventModelBinder turns each entry of block.events into a child
 * model, in list order, with Spacing1000 spacing between them.
 */
package app.blockbuilder.layout

import app.design.token.Spacing.Spacing1000
import app.experience.network.joinTokens
import app.experience.network.addModels
import app.experience.network.setSpacingFromHomebase
import app.fetch.action.ActionObserver
import blockbuilder.model.EventsCarouselDataModel
import com.airbnb.epoxy.CarouselModel_
import com.airbnb.epoxy.ModelCollector

object CarouselBlockRenderer : (ModelCollector, EventsCarouselDataModel, ActionObserver) -> Unit {
    override fun invoke(epoxyController: ModelCollector, block: EventsCarouselDataModel, actions: ActionObserver) {
        // The title is added first, so it comes before the carousel in the collector's order.
        TitleComponents.addTitle(epoxyController, block)
        epoxyController.add(CarouselModel_().apply {
            id(joinTokens(block.id, "carousel"))
            setSpacingFromHomebase(Spacing1000)
            addModels(block.events, EventModelBinder)
        })
    }
}
