/*
 * Adds one small event card for an event. It uses the event id as the model id and fills in the
 * name, badge text, image ireId and endDate.time, with shadows and a large corner radius.
 */
package app.blockbuilder.layout

import app.blockbuilder.EventCardModel2
import app.design.token.BorderRadius
import app.eventcard.EventCardFactory
import blockbuilder.model.EventDataModel
import com.airbnb.epoxy.ModelCollector

object EventModelBinder : (ModelCollector, EventDataModel) -> Unit {
    override fun invoke(epoxyController: ModelCollector, event: EventDataModel) {
        epoxyController.add(EventCardModel2().apply {
            // The event id becomes the Epoxy model id as it is, so events within one carousel need
            // distinct ids.
            id(event.id)
            viewModel(EventCardFactory.createSmallCard().apply {
                // A safe call: if the card has no image view model, the bitmap reset is skipped.
                imageViewModel?.bitmap = null
                imageUrl = event.image.ireId
                badgeText = event.flagText
                eventName = event.name
                endsDateInMillis = event.endDate.time
                makeShadows = true

                commonAttrs.cornerRadius = BorderRadius.LargeBorderRadius
                // Called after the corner radius and the other fields are set.
                refreshWidth()
            })
        })
    }
}
